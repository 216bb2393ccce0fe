/*
 * Lets the user pick a file, sends the pick through an upload stream of EAdminAttachment values,
 * and records each emitted attachment in the view model. The attachmentType fixed at construction
 * decides whether results go to the mandatory or the optional collections, flags and log lines.
 * The subscription is held in the view model's disposables, and the error, completion and item
 * paths all clear the upload-in-progress flag.
 */
package app.raldator

import androidx.fragment.app.FragmentActivity
import app.zaldano.ArgMappingFunction
import app.cases2.PickedFileOperator
import app.extras.appendToLiveList
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.AttachmentType
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.toApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.toOtherThingsToDoAttachment
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy

/**
 * A function object over FragmentActivity, usable wherever a (FragmentActivity) -> Unit action is
 * expected; each instance handles one attachment type.
 */
internal class AttachmentUploadAction(
    private val viewModel: TmgiFormViewModelImpl,
    private val attachmentType: AttachmentType
) : ((FragmentActivity) -> Unit) {

    override fun invoke(activity: FragmentActivity) {
        // Picker errors are handed to PickedFileOperator.INSTANCE by onErrorResumeNext before the
        // upload step runs.
        val file = viewModel.filePicker.pickFile(activity).onErrorResumeNext(PickedFileOperator.INSTANCE)
        viewModel.disposables.add(
            file.flatMapObservable(ArgMappingFunction(viewModel, 4) as Function<Any, Observable<EAdminAttachment>>).subscribeBy(
                {
                    // A failure is only logged and the progress flag cleared; no attachment list
                    // or uploaded flag changes.
                    viewModel.logger.log("Error happened during mandatory document upload $it")
                    viewModel.setUploadInProgress(false)
                },
                { viewModel.setUploadInProgress(false) },
                {
                    // Only MANDATORY takes this branch; every other type is treated as optional.
                    if (attachmentType == AttachmentType.MANDATORY) {
                        with(viewModel) {
                            // The document type id is first updated with uploadTypeId, and the
                            // result is passed to the conversion.
                            mandatoryDocuments.add(
                                it.toApplicationMandatoryDocument(
                                    formState.mandatoryDocumentTypes.updateTypeIdForSuccessfulUpload(uploadTypeId)
                                )
                            )
                        }
                        // setValue replaces the whole list with this one entry, so the mandatory
                        // list shows only the latest upload, while the optional branch appends.
                        // New entries use id 0.
                        viewModel.mandatoryAttachmentList.setValue(
                            listOf(
                                EAdminAttachment(
                                    0, it.fileName, it.fileTemporaryUid, AttachmentType.MANDATORY,
                                    AttachmentDownloadState.DOWNLOADED, it.profileId
                                )
                            )
                        )
                        viewModel.setMandatoryDocumentUploaded(true)
                        viewModel.logger.log("Mandatory document is added with id: $it")
                    } else {
                        viewModel.optionalAttachments.add(it.toOtherThingsToDoAttachment())
                        // Appends rather than replaces, so several optional uploads accumulate.
                        viewModel.optionalAttachmentList.appendToLiveList(
                            listOf(
                                EAdminAttachment(
                                    0, it.fileName, it.fileTemporaryUid, AttachmentType.OPTIONAL,
                                    AttachmentDownloadState.DOWNLOADED, it.profileId
                                )
                            )
                        )
                        viewModel.setOptionalDocumentUploaded(true)
                        viewModel.logger.log("Optional document is added with id: $it")
                    }
                    // Cleared after every emitted attachment as well as on error and completion,
                    // so the flag ends false on every path.
                    viewModel.setUploadInProgress(false)
                }
            )
        )
    }

}

// The view model's log lines of the upload are written at info level.
private fun org.slf4j.Logger.log(message: String) = info(message)
