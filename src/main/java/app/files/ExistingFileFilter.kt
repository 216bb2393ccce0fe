/*
 * Keeps a MediaStore cursor row only if the file at its DATA path exists, using the repository's
 * path resolver.
 */
package app.files

import android.database.Cursor
import android.provider.MediaStore

class ExistingFileFilter(val owner: MediaStoreFileRepository) : Function1<Cursor, Boolean> {
    override fun invoke(cursor: Cursor): Boolean =
        owner.pathResolver.createFile(
            cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA)),
        ).exists()
}
