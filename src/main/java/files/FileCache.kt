package files

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import io.reactivex.Maybe
import okhttp3.ResponseBody
import java.io.File

/**
 * Downloaded files, kept by name in the app's cache directory. Files are handed out as file URIs;
 * [getContentUri] turns one into a content URI that other apps may be granted to read.
 */
class FileCache(private val context: Context) {

    private val directory: File
        get() = File(context.cacheDir, DIRECTORY).apply { mkdirs() }

    /**
     * The cached file of this name, or empty when it was never saved.
     */
    fun findFile(fileName: String): Maybe<File> = Maybe.fromCallable {
        File(directory, fileName).takeIf { it.isFile }
    }

    /**
     * Writes the body to the file of this name, replacing an earlier copy, and gives its URI.
     */
    fun save(fileName: String, body: ResponseBody): Uri {
        val file = File(directory, fileName)
        body.use { response ->
            file.outputStream().use { output -> response.byteStream().copyTo(output) }
        }
        return Uri.fromFile(file)
    }

    /**
     * The content URI of a cached file's URI, served by the app's file provider.
     */
    fun getContentUri(uri: Uri): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", File(requireNotNull(uri.path)))

    /**
     * The MIME type told by the file's extension, or null when it is unknown.
     */
    fun getMimeType(uri: Uri): String? =
        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            ?.takeIf { it.isNotEmpty() }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }

    companion object {
        const val DIRECTORY = "attachments"
    }
}
