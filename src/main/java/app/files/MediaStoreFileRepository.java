package app.files;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.extras.FileFactory;
import app.tasks.TaskCallable;
import app.work.WorkCallable;

import app.rx2.k_2;
import app.rx2.u_2;
import app.rx2.v_2;

import java.io.File;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import mf.m_2;

import pf.l_2;
import pf.s_2;

/**
 * Each query and write is wrapped in a callable. findFileUri, readBytes and writeFile run on
 * zf.a_2.b.
 */
public final class MediaStoreFileRepository implements FileRepository {

	public final Application application;

	public final ContentResolver contentResolver;

	public final FileFactory pathResolver;

	public final Uri externalContentUri;

    public MediaStoreFileRepository(
            ContentResolver contentResolver,
            Application application,
            FileFactory pathResolver) {
        super();
        this.contentResolver = contentResolver;
        this.application = application;
        this.pathResolver = pathResolver;
        // Every inserted entry goes into the external Files collection, and its folder comes from
        // setRelativePath.
        this.externalContentUri = MediaStore.Files.getContentUri("external");
    }

	@Override
	public k_2<Uri> findFileUri(final String fileName) {
		FindFileUriCallable callable = new FindFileUriCallable(this, fileName);
		return new m_2<Uri>(callable).r(zf.a_2.b);
	}

	@Override
	public k_2<byte[]> readBytes(final Uri fileUri) {
		TaskCallable callable = new TaskCallable(this, fileUri, 1);
		return new m_2<byte[]>(callable).r(zf.a_2.b);
	}

	@Override
	public v_2<Uri> writeFile(final Uri old, final String fileName, final byte[] responseData) {
		FileTask task = new FileTask(this, old, fileName, responseData, 0);
		l_2 source = new l_2<Uri>(task);
		u_2 scheduler = zf.a_2.b;
		Objects.requireNonNull(scheduler, "scheduler is null");
		return new s_2<Uri>(source, scheduler);
	}

	@Override
	public Uri getShareableUri(Uri fileUri) {
		String scheme = fileUri.getScheme();
		// Only file: Uris are turned into FileProvider content Uris so other apps can open them.
		// Other schemes are returned unchanged. The authority must be the package name followed by
		// ".provider".
		if ("file".equals(scheme)) {
			File file = pathResolver.createFile(fileUri.getPath());
			fileUri = FileProvider.a(application, this.application.getPackageName() + ".provider").b(file);
		}
		return fileUri;
	}

	@Override
	public String getDisplayName(final Uri fileUri) {
		String scheme = fileUri.getScheme();
		// Returns an empty string, never null, for other schemes, a null cursor, no rows, or a
		// null name.
		String displayName = "";
		if ("content".equals(scheme)) {
			Cursor cursor = contentResolver.query(fileUri, null, null, null, null);
			String name = null;
			if (cursor != null) {
				Throwable error = null;
				try {
					if (cursor.moveToFirst()) {
						name = cursor.getString(cursor.getColumnIndex("_display_name"));
					}
				} catch (Throwable thrown) {
					error = thrown;
					throw thrown;
				} finally {
					CloseableKt.closeFinally(cursor, error);
				}
			}
			if (name != null) {
				displayName = name;
			}
		} else if ("file".equals(scheme)) {
			String lastPathSegment = fileUri.getLastPathSegment();
			if (lastPathSegment != null) {
				displayName = lastPathSegment;
			}
		}
		return displayName;
	}

	@Override
	public v_2<Boolean> exists(final Uri uri) {
		WorkCallable callable = new WorkCallable(this, uri, 1);
		return new l_2<Boolean>(callable);
	}

	@Override
	public String getMimeType(final Uri uri) {
        String scheme = uri.getScheme();
        String type;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            type = contentResolver.getType(uri);
        } else {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        }
        // Falls back to the wildcard type so callers never get null.
        return type == null ? "*/*" : type;
	}

	public final void setRelativePath(final ContentValues values, final String fileName) {
		String key;
		String value;

		// From API 29 the file goes to the Downloads folder through relative_path. Below that, an
		// absolute _data path is built from the app's external Downloads dir, such as "<that
		// dir>/report.pdf".
		if (Build.VERSION.SDK_INT >= 29) {
			value = Environment.DIRECTORY_DOWNLOADS;
			key = "relative_path";
		} else {
			File externalFilesDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
			value = new StringBuilder()
					.append(externalFilesDir != null ? externalFilesDir.getPath() : null)
					.append('/')
					.append(fileName)
					.toString();
			key = "_data";
		}
		values.put(key, value);
	}

	/**
	 * Applies the function to the first row of the query result, or returns null when there is no row.
	 */
	public final <R> R queryFirst(final Uri uri, final Function1<? super Cursor, ? extends R> function) {
		// The cursor is closed on every path. Null is returned both when the query yields no
		// cursor and when it has no rows, and callers cannot tell that apart from the function
		// itself returning null.
		Cursor cursor = contentResolver.query(uri, null, null, null, null);
		if (cursor != null) {
			Throwable error = null;
			try {
				if (cursor.moveToFirst()) {
					return function.invoke(cursor);
				}
			} catch (Throwable thrown) {
				error = thrown;
				throw thrown;
			} finally {
				CloseableKt.closeFinally(cursor, error);
			}
		}
		return null;
	}
}
