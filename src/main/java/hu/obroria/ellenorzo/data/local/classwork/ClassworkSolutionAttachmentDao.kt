/*
 * Defines profile-scoped storage access for classwork solution attachments and adds a stream of
 * the attachments for one submitted classwork within one profile.
 */
package hu.obroria.ellenorzo.data.local.classwork

import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment

interface ClassworkSolutionAttachmentDao: ProfileSpecificDao<String, ClassworkSolutionAttachment> {

    fun observeClassworkSolutionAttachmentByClassworkAndProfileId(submittedClassworkId: String, profileId: String): Observable<List<ClassworkSolutionAttachment>>
}
