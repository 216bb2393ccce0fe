package classwork

import android.net.Uri
import attachment.AttachmentUpload
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Uploads a picked file for a profile; [kind] selects the screen. Kind 3: the classwork screen
 * reads the file, sends it as a temporary file to the solution and reloads the solution's
 * attachments. Without a solution nothing is uploaded.
 */
class ClassworkUploadStep(
    private val target: Any,
    private val uri: Any,
    private val fileName: Any,
    private val kind: Int
) : Function<Profile, CompletableSource> {
    override fun apply(profile: Profile): CompletableSource {
        val viewModel = target as ClassworkDetailViewModelImpl
        val uri = uri as Uri
        val fileName = fileName as String
        val uid = viewModel.solutionUid ?: return Completable.complete()
        // For example institute "I1", school year "S2" and classwork "C3" give
        // "DKT/I1/S2/oraifeladatok/C3".
        val targetDir = "DKT/" + profile.instituteUid + "/" + profile.schoolYearUid + "/oraifeladatok/" + viewModel.classworkUid
        return Maybe.fromCallable { viewModel.application.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            .flatMapObservable { bytes ->
                viewModel.createTemporaryFile(viewModel, profile, fileName, bytes, AttachmentUpload.Source.CLASSWORK, targetDir)
            }
            .flatMapCompletable { file -> viewModel.classworkService.uploadSolutionAttachment(uid, fileName, file) }
            .andThen(viewModel.classworkService.fetchSolutionAttachments(uid, profile))
    }
}
