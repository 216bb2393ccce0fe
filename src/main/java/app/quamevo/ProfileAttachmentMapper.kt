/*
 * Acts as an RxJava Function from file bytes to a Completable. It creates a temporary file through
 * the view model and uploads it under fileName to the submitted homework. It then reloads that
 * homework's attachments.
 */
package app.quamevo

import attachment.AttachmentUpload
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import io.reactivex.Completable
import io.reactivex.functions.Function

/**
 * Sends the bytes of a picked file as an attachment of the homework's solution: uploaded as a
 * temporary file, attached to the solution, then the solution's attachments are fetched again so
 * the new one shows.
 */
class ProfileAttachmentMapper(
    val profile: Profile,
    val viewModel: HomeworkDetailViewModelImpl,
    val fileName: String,
) : Function<ByteArray, Completable> {
    override fun apply(bytes: ByteArray): Completable {
        // Read once into a local, so the upload and the reload target the same homework even if
        // the view model's id changes in between.
        val id = viewModel.submittedHomeworkId
        return viewModel.createTemporaryFile(viewModel, profile, fileName, bytes, AttachmentUpload.Source.HOMEWORK, id)
            .flatMapCompletable { file -> viewModel.homeworkRepository.uploadAttachment(id, fileName, file) }
            .andThen(viewModel.homeworkRepository.getAttachments(id, profile))
    }
}
