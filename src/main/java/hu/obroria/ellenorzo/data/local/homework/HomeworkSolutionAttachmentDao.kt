/*
 * Declares the profile-specific store of homework solution attachments, with a stream for one
 * submission.
 */
package hu.obroria.ellenorzo.data.local.homework

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import io.reactivex.Observable

interface HomeworkSolutionAttachmentDao : ProfileSpecificDao<String, HomeworkSolutionAttachment> {
    /**
     * Keyed by the submitted homework's id, not by the homework's uid.
     */
    fun observeHomeworkSolutionAttachmentByHomeworkAndProfileId(
        submittedHomeworkId: String,
        profileId: String
    ): Observable<List<HomeworkSolutionAttachment>>
}
