/*
 * Turns attachment bytes into multipart uploads and fetches attachments from two remote APIs into
 * a local file cache, reusing a cached copy when one exists. Downloads go through
 * downloadWithCache, which checks the cache by a file name that buildFileName derives from the
 * attachment's name and id, so the same attachment always maps to the same cache entry. Saving
 * asks for the storage permission first, then runs the caller's operation and opens the resulting
 * file in a viewer. Network failures show a snackbar, and any other failure is logged and shown in
 * a dialog.
 */
package attachment

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import dialogs.showErrorDialog
import dialogs.showSnackbar
import io.reactivex.disposables.Disposable
import app.api.error.getErrorMessageRes
import app.api.error.isNetworkError
import app.extras.Endpoint
import app.zaldano.DispatchFunction
import app.files.FileRepository
import files.FileCache
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.KretaAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.guardian.R
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.slf4j.LoggerFactory
import app.permission.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.subscribeBy
import java.net.URLEncoder

class AttachmentRepository(
    val eAdminApi: EAdminApiV1,
    private val mobileApi: MobileApiV3,
    @JvmField val cache: FileCache,
    val settings: Endpoint,
    val fileStorage: FileRepository,
) : AttachmentGateway {

    /**
     * The grant result that RxPermissions emits is not inspected; the value is the data Uri of the
     * activity's launching intent, and the `!!` throws if that intent has no data.
     */
    override fun requestStoragePermission(activity: FragmentActivity): Single<Uri> =
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .firstOrError()
            .map { activity.intent.data!! }

    /**
     * Each permission emission runs the operation, and the resulting Uri becomes a VIEW intent
     * with the cache's content Uri and MIME type and a read grant, so the receiving app can open
     * the file.
     */
    override fun saveWithPermission(activity: FragmentActivity, operation: Single<Uri>): Disposable =
        RxPermissions(activity)
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .flatMapSingle { operation }
            .map { uri ->
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(cache.getContentUri(uri), cache.getMimeType(uri))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                val logger = LoggerFactory.getLogger(this::class.simpleName)
                if (it.isNetworkError()) {
                    // A network error is expected, so it is logged at info level and shown as a
                    // snackbar rather than a dialog.
                    logger.info("NetworkProblemSnackbar")
                    activity.showSnackbar(R.string.network_error, R.color.snackbarErrorBackgroundColor)
                } else {
                    logger.error("UnexpectedErrorDialog", it)
                    activity.showErrorDialog(it.getErrorMessageRes())
                }
            }, onNext = {
                activity.startActivity(it)
            })

    /**
     * A null bytes array uploads as an empty body rather than failing.
     */
    override fun uploadAttachment(
        profile: Profile,
        bytes: ByteArray?,
        fileName: String,
        callback: AttachmentGateway.Callback,
        description: String,
    ): Observable<TemporaryFile> {
        val body = (bytes ?: ByteArray(0)).toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The file name is URL-encoded as UTF-8 before it goes into the multipart header.
        val nameValue = URLEncoder.encode(fileName, "utf-8") ?: ""
        val part = MultipartBody.Part.createFormData("fajl", nameValue, body)

        // The status request runs first, and the callback builds the upload from its emission, the
        // part, the description and this repository.
        return eAdminApi.getStatus()
            .flatMap { callback(part, description, this) }
    }

    // Serves the cached copy when there is one, otherwise downloads the file into the cache.
    private fun downloadWithCache(fileName: String, download: () -> Observable<ResponseBody>): Observable<Uri> =
        cache.findFile(fileName)
            .map { cachedFile -> Pair<Uri?, Boolean>(cachedFile.toUri(), true) }
            .switchIfEmpty(Single.just(Pair<Uri?, Boolean>(null, false)))
            .flatMapObservable { (cachedUri, isCached) ->
                if (isCached) {
                    // A hit emits the cached Uri once and makes no network request.
                    Observable.just(cachedUri!!)
                } else {
                    // On a miss, cachedUri is null, and each downloaded body goes to
                    // DispatchFunction with this repository, the file name and 1; the cast lets it
                    // serve as the Function that yields the Single<Uri>.
                    @Suppress("UNCHECKED_CAST")
                    download().flatMapSingle(DispatchFunction(this, cachedUri, fileName, 1) as io.reactivex.functions.Function<ResponseBody, Single<Uri>>)
                }
            }

    /**
     * The uid both keys the cache and selects the download, e.g. "report.pdf" with uid 42 is
     * cached as "report.42.pdf".
     */
    override fun downloadKretaAttachment(attachment: KretaAttachment): Observable<Uri> =
        downloadWithCache(buildFileName(attachment.name, attachment.uid.toLong())) { mobileApi.downloadAttachment(attachment.uid) }

    /**
     * The URL is the base URL, a slash and the id, while the cache key comes from the name and the
     * id, so a cached copy skips the request.
     */
    override fun downloadEAdminAttachment(attachment: EAdminAttachment, baseUrl: String): Observable<Uri> =
        downloadByUrl("$baseUrl/${attachment.id}", buildFileName(attachment.name, attachment.id.toLong()))

    override fun downloadByUrl(url: String, fileName: String): Observable<Uri> =
        downloadWithCache(fileName) { eAdminApi.downloadAttachment(url) }

    // Inserts the id before the extension: "name.ext" becomes "name.<id>.ext".
    private fun buildFileName(name: String, id: Long): String {
        // Only the last dot counts: "a.tar.gz" with id 7 gives "a.tar.7.gz", and ".hidden" gives
        // ".7.hidden".
        val lastDotIndex = name.lastIndexOf('.')
        if (lastDotIndex >= 0) {
            val baseName = name.substring(0, lastDotIndex)
            val extension = name.substring(lastDotIndex)
            return "${baseName}.$id$extension"
        }
        // A name with no dot gets the id appended: "notes" with id 7 gives "notes.7".
        return "$name.$id"
    }
}
