/*
 * Declares the attachment operations as Rx types. Uploads take raw bytes plus a Callback that
 * turns the built multipart part into the request, downloads emit a Uri, and the permission calls
 * are tied to a FragmentActivity.
 */
package attachment

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.KretaAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import okhttp3.MultipartBody

/**
 * Uploads and downloads of attachments, and saving them with the storage permission.
 */
interface AttachmentGateway {

    /**
     * Builds the upload request of a file part once the e-administration server is reachable.
     */
    fun interface Callback {
        /**
         * gateway is the gateway running the upload, so the callback can reach its APIs;
         * AttachmentActionsImpl casts it to AttachmentRepository.
         */
        operator fun invoke(part: MultipartBody.Part, description: String, gateway: AttachmentGateway): Observable<TemporaryFile>
    }

    fun requestStoragePermission(activity: FragmentActivity): Single<Uri>

    /**
     * Takes the operation as a Single and returns a Disposable, which the caller keeps in order to
     * cancel it.
     */
    fun saveWithPermission(activity: FragmentActivity, operation: Single<Uri>): Disposable

    fun uploadAttachment(
        profile: Profile,
        bytes: ByteArray?,
        fileName: String,
        callback: Callback,
        description: String,
    ): Observable<TemporaryFile>

    fun downloadKretaAttachment(attachment: KretaAttachment): Observable<Uri>

    fun downloadEAdminAttachment(attachment: EAdminAttachment, baseUrl: String): Observable<Uri>

    fun downloadByUrl(url: String, fileName: String): Observable<Uri>
}
