/*
 * Declares the classwork data contract. Fetch methods return Completables that finish once data is
 * loaded for a profile, and observe methods return Observables of the profile's stored items. URL
 * getters give a link for a single attachment. Solutions are saved, submitted and given
 * attachments by solution id rather than by classwork.
 */
package app.sync

import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.ClassworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.ElriRaSubmission
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * Classworks, their solutions, attachments and teaching materials, and the language tasks (ElRiRa)
 * of a group: fetch methods load from the server into local storage, observe methods follow the
 * stored items of a profile.
 */
interface ClassworkRepository {

    /**
     * Emits one classwork by id within the profile's data.
     */
    fun observeClassworkById(classworkId: String, profile: Profile): Observable<Classwork>

    /**
     * All classworks of one class group for the profile.
     */
    fun observeClassworkByGroup(classGroupId: String, profile: Profile): Observable<List<Classwork>>

    fun fetchClassworkDetails(classworkId: String, profile: Profile): Completable

    fun fetchClassworkGroups(classworkId: String, profile: Profile): Completable

    /**
     * Takes no profile; the attachment alone identifies the link.
     */
    fun getAttachmentUrl(attachment: ClassworkAttachment): Observable<String>

    /**
     * Takes the whole Classwork, unlike the id-based fetches.
     */
    fun fetchTeachingMaterials(classwork: Classwork, profile: Profile): Completable

    fun observeTeachingMaterials(classworkId: String, profile: Profile): Observable<List<ClassworkTeachingMaterial>>

    /**
     * Saves the text only; saveAndSubmitSolution also hands the solution in.
     */
    fun saveSolution(solutionId: String, body: String): Completable

    /**
     * Saves the solution text, then hands the solution in.
     */
    fun saveAndSubmitSolution(solutionId: String, body: String): Completable

    /**
     * Fetches by classwork id, while uploads and deletions below work per solution or attachment.
     */
    fun fetchSolutionAttachments(classworkId: String, profile: Profile): Completable

    fun observeSolutionAttachments(classworkId: String, profile: Profile): Observable<List<ClassworkSolutionAttachment>>

    /**
     * Uploads an already created temporary file under fileName to the given solution.
     */
    fun uploadSolutionAttachment(solutionId: String, fileName: String, temporaryFile: TemporaryFile): Completable

    /**
     * Needs the profile as well as the attachment being removed.
     */
    fun deleteSolutionAttachment(attachment: ClassworkSolutionAttachment, profile: Profile): Completable

    fun getSolutionAttachmentUrl(attachment: ClassworkSolutionAttachment): Observable<String>

    fun fetchElriRa(elriRaId: String, profile: Profile): Completable

    /**
     * A single lookup by id with no profile, as a Maybe rather than a stream.
     */
    fun getElriRaById(elriRaId: String): Maybe<ElriRa>

    /**
     * Language tasks of one class group, given as ElriRa items.
     */
    fun observeLanguageTasks(classGroupId: String, profile: Profile): Observable<List<ElriRa>>

    /**
     * Submissions are fetched one at a time by id but observed as a list per task.
     */
    fun fetchElriRaSubmission(submissionId: String, profile: Profile): Completable

    fun observeElriRaSubmissions(elriRaId: String, profile: Profile): Observable<List<ElriRaSubmission>>
}
