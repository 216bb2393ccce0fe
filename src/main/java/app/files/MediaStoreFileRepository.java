/*
 * Stores and reads files through Android's MediaStore and ContentResolver, placing them in the
 * Downloads area. Lookups, reads and writes are handed to callables that call back into this
 * repository's public fields and helpers such as setRelativePath and queryFirst, and then run on
 * the io scheduler. Display names and MIME types are resolved synchronously from content or file
 * URIs.
 */
package app.files;

import io.reactivex.schedulers.Schedulers;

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

import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;
import java.util.Objects;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;





/**
 * Each query and write is wrapped in a callable. findFileUri, readBytes and writeFile run on
 * Schedulers.io().
 */
public final class MediaStoreFileRepository implements FileRepository {

	public final Application application;

	public final ContentResolver contentResolver;

	public final FileFactory pathResolver;

	/**
	 * MediaStore files collection on the external volume, used as the insert target in writeFile.
	 */
	public final Uri externalContentUri;

    public MediaStoreFileRepository(
            ContentResolver contentResolver,
            Application application,
            FileFactory pathResolver) {
        super();
        this.contentResolver = contentResolver;
        this.application = application;
        this.pathResolver = pathResolver;
        this.externalContentUri = MediaStore.Files.getContentUri("external");
    }

	@Override
	public Maybe<Uri> findFileUri(final String fileName) {
		MediaUriLookup callable = new MediaUriLookup(this, fileName);
		return Maybe.fromCallable(callable).subscribeOn(Schedulers.io());
	}

	@Override
	public Maybe<byte[]> readBytes(final Uri fileUri) {
		TaskCallable callable = new TaskCallable(this, fileUri, 1);
		return Maybe.<byte[]>fromCallable(callable).subscribeOn(Schedulers.io());
	}

	@Override
	public Single<Uri> writeFile(final Uri old, final String fileName, final byte[] responseData) {
		// FileTask kind 0 tries to retarget old first and inserts a new entry only if that throws.
		FileTask task = new FileTask(this, old, fileName, responseData, 0);
		Single<Uri> source = Single.fromCallable(task);
		Scheduler scheduler = Schedulers.io();
		Objects.requireNonNull(scheduler, "scheduler is null");
		return source.subscribeOn(scheduler);
	}

	@Override
	public Uri getShareableUri(Uri fileUri) {
		String scheme = fileUri.getScheme();
		// File URIs become FileProvider content URIs under the authority packageName plus
		// ".provider", so other apps can open them; all other schemes are returned unchanged.
		if ("file".equals(scheme)) {
			File file = pathResolver.createFile(fileUri.getPath());
			fileUri = FileProvider.getUriForFile(application, this.application.getPackageName() + ".provider", file);
		}
		return fileUri;
	}

	@Override
	public String getDisplayName(final Uri fileUri) {
		String scheme = fileUri.getScheme();
		String displayName = "";
		// A missing cursor, no row or a null column value leaves the empty string, as does any
		// scheme other than content or file.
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
	public Single<Boolean> exists(final Uri uri) {
		WorkCallable callable = new WorkCallable(this, uri, 1);
		// No scheduler is applied here, so the check runs on whichever thread subscribes.
		return Single.fromCallable(callable);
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
        return type == null ? "*/*" : type;
	}

	public final void setRelativePath(final ContentValues values, final String fileName) {
		String key;
		String value;

		// API 29 and later store a relative Downloads path and let MediaStore choose the location;
		// older versions write an absolute _data path made of the app's external Downloads
		// directory, a slash and fileName.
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
		// The cursor is closed on every path, including the return from inside try, because
		// finally runs before that return completes.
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
