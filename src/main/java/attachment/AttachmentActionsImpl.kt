/*
 * Builds a screen's attachment actions on top of AttachmentGateway. An upload first requests the
 * e-administration status and feeds it to AttachmentLambda. That callback needs the gateway to be
 * an AttachmentRepository, because it reads eAdminApi. solutionUid, empty when null, goes to
 * uploadAttachment as its description. Saves and downloads each build a Single and hand it to
 * saveWithPermission inside host.runTransaction, which supplies the activity. Each returned
 * Disposable is added to disposables.
 */
package attachment

import android.net.Uri
import app.notification.AttachmentLambda
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.StatusDto
import io.reactivex.functions.Function
import app.ui.actions.FragmentTransactionHost
import app.ui.actions.ScreenView
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ui.listeners.AttachmentActions

/**
 * The attachment actions of a screen over the attachment gateway: uploads as temporary files,
 * saving with the storage permission, and downloads that open the file once saved.
 */
class AttachmentActionsImpl(
    private val attachmentGateway: AttachmentGateway,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : AttachmentActions {

    /**
     * Uploads through AttachmentLambda's upload step: to the file service when the server offers it
     * for this kind of upload (classwork and homework always), to the e-administration otherwise.
     */
    override fun createTemporaryFile(
        screen: ScreenView,
        profile: Profile,
        fileName: String,
        content: ByteArray,
        attachmentSource: AttachmentUpload.Source?,
        solutionUid: String?
    ): Observable<TemporaryFile> =
        attachmentGateway.uploadAttachment(profile, content, fileName, AttachmentGateway.Callback { part, description, gateway ->
            (gateway as AttachmentRepository).eAdminApi.getStatus()
                .flatMap(AttachmentLambda(attachmentSource?.attachmentType, gateway, part, description, 1) as Function<StatusDto, Observable<TemporaryFile>>)
        }, solutionUid.orEmpty())

    override fun saveAttachment(host: FragmentTransactionHost, imageSaved: PublishSubject<*>, saveUri: () -> Observable<Uri>) {
        // firstOrError keeps only the first Uri and fails if the stream completes without one. On
        // success only, imageSaved is completed on the main thread.
        val save = saveUri().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { imageSaved.onComplete() }
        host.runTransaction { activity -> disposables.add(attachmentGateway.saveWithPermission(activity, save)) }
    }

    /**
     * Runs one download at a time; onStateChange follows it (in progress, then downloaded or not).
     * The gateway opens the saved file and shows a failure.
     */
    override fun downloadAttachment(
        host: FragmentTransactionHost,
        updateAttachmentState: BehaviorSubject<Boolean>,
        onStateChange: (AttachmentDownloadState) -> Unit,
        saveUri: () -> Observable<Uri>
    ) {
        // The subject's current value is a busy flag: while it is true, a second call returns at
        // once. A subject that has no value yet reads null and lets the download start.
        if (updateAttachmentState.value == true) return
        updateAttachmentState.onNext(true)
        onStateChange(AttachmentDownloadState.DOWNLOAD_IN_PROGRESS)
        // doFinally clears the flag after success, error or disposal, so a failed or cancelled
        // download can be tried again. For example, a stream that completes empty fails
        // firstOrError and reports NOT_DOWNLOADED before the flag drops.
        val download = saveUri().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onStateChange(AttachmentDownloadState.DOWNLOADED) }
            .doOnError { onStateChange(AttachmentDownloadState.NOT_DOWNLOADED) }
            .doFinally { updateAttachmentState.onNext(false) }
        host.runTransaction { activity -> disposables.add(attachmentGateway.saveWithPermission(activity, download)) }
    }
}
