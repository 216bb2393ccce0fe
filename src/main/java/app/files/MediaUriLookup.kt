/*
 * Finds the content URI of a media item by display name. It queries the repository's external
 * collection for the name with diacritics removed and returns the first matching row's id appended
 * to the collection URI. It returns null if no row matches.
 */
package app.files

import android.content.ContentUris
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import app.extras.removeDiacritics
import java.util.concurrent.Callable

class MediaUriLookup(
    val owner: MediaStoreFileRepository,
    val displayName: String,
) : Callable<Uri?> {
    override fun call(): Uri? {
        val collectionUri = owner.externalContentUri
        // use closes the cursor both on the early return and at the normal end, and a null cursor
        // falls through to null.
        owner.contentResolver.query(
            collectionUri,
            null,
            "_display_name=?",
            arrayOf(displayName.removeDiacritics()),
            null,
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // The query already filters by name, but the name is compared again here, and a
                // mismatch moves on to the next row.
                if (displayName.removeDiacritics() ==
                    cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                ) {
                    return ContentUris.withAppendedId(
                        collectionUri,
                        cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)),
                    )
                }
            }
        }
        return null
    }
}
