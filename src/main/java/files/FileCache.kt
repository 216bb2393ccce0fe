/*
 * Cache-directory storage layered over a FileRepository delegate: writes and lookups use
 * cacheDir/attachments, and everything else, including the shareable URI, comes from the delegate.
 * A file written with writeFile is found again under the same name by findFile.
 */
package files

import android.content.Context
import android.net.Uri
import app.files.FileRepository
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

/**
 * Downloaded files, kept by name in the app's cache directory. Files are handed out as file URIs;
 * [getContentUri] turns one into a content URI that other apps may be granted to read. The rest of
 * the file repository (sharing, types, names, reads) is the app's MediaStore repository.
 */
class FileCache(private val context: Context, files: FileRepository) : FileRepository by files {

    /**
     * Recomputed on every access, with mkdirs repeated, so the folder is made again if the cache
     * was cleared; mkdirs on an existing folder just returns false.
     */
    private val directory: File
        get() = File(context.cacheDir, DIRECTORY).apply { mkdirs() }

    /**
     * The cached file of this name, or empty when it was never saved.
     */
    fun findFile(fileName: String): Maybe<File> = Maybe.fromCallable {
        // isFile is false for a missing path and for a directory, so both give an empty Maybe.
        File(directory, fileName).takeIf { it.isFile }
    }

    /**
     * Writes the bytes to the file of this name, replacing an earlier copy, and gives its URI.
     */
    override fun writeFile(uri: Uri?, fileName: String, responseData: ByteArray): Single<Uri> = Single.fromCallable {
        val file = File(directory, fileName)
        // writeBytes truncates any existing file first, so a shorter new copy leaves no old bytes
        // behind.
        file.writeBytes(responseData)
        Uri.fromFile(file)
    }

    /**
     * The content URI of a cached file's URI, served by the app's file provider.
     */
    fun getContentUri(uri: Uri): Uri = getShareableUri(uri)

    companion object {
        const val DIRECTORY = "attachments"
    }
}
