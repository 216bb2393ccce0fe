/*
 * An RxJava function that turns a profile into the attachment upload chain: read the bytes, create
 * a temporary file, upload it, reload the homework. The constructor fields are untyped, so apply
 * throws ClassCastException unless target is a HomeworkDetailViewModelImpl, uri a Uri and fileName
 * a String.
 */
package functions

import android.net.Uri
import attachment.AttachmentUpload
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Uploads a picked file for a profile; [kind] selects the screen. Kind 2: the homework screen reads
 * the file, sends it as a temporary file to the submitted solution and reloads the homework.
 */
class HomeworkFileFunction(
    private val target: Any,
    private val uri: Any,
    private val fileName: Any,
    private val kind: Int
) : Function<Profile, CompletableSource> {
    override fun apply(profile: Profile): CompletableSource {
        val viewModel = target as HomeworkDetailViewModelImpl
        val uri = uri as Uri
        val fileName = fileName as String
        // Both ids are read when apply runs, so the chain uses the ids the view model holds at
        // that moment.
        val id = viewModel.submittedHomeworkId
        val uid = viewModel.homeworkUid
        // A null stream from the resolver leaves the Maybe empty: no file is created or uploaded,
        // yet andThen still reloads the homework. readBytes holds the whole file in memory.
        return Maybe.fromCallable { viewModel.application.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            .flatMapObservable { bytes ->
                viewModel.createTemporaryFile(viewModel, profile, fileName, bytes, AttachmentUpload.Source.HOMEWORK, id)
            }
            .flatMapCompletable { file -> viewModel.homeworkRepository.uploadAttachment(id, fileName, file) }
            .andThen(viewModel.homeworkRepository.loadHomeworkDetail(uid, profile))
    }
}
