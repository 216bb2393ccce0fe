/*
 * Runs one of two deferred jobs chosen by kind, meant for Single.fromCallable. Kind 0 stores bytes
 * through MediaStore for MediaStoreFileRepository: it first tries to retarget an existing entry
 * and otherwise inserts a new Downloads entry, marked pending on Q and later. It then writes the
 * data and clears the pending flag. Any other kind builds a profile update result from a profile,
 * loader, student and group list.
 */
package app.files;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.extras.StringExtensionsKt;
import app.profile.ProfileLoaderImpl;
import app.profile.UpdateProfileResult;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.Student;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.io.CloseableKt;

import io.reactivex.Single;

public final class FileTask implements Callable {
	public final int kind;
	public final Object owner;
	public final Object first;
	public final Object second;
	public final Object third;
	public FileTask(Object owner, Object first, Object second, Object third, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.third = third;
	}
	@Override
	public final Object call() throws IOException {
		switch (kind) {
			case 0: {
				MediaStoreFileRepository repository = (MediaStoreFileRepository) owner;
				Uri oldUri = (Uri) first;
				String fileName = (String) second;
				byte[] responseData = (byte[]) third;
				Uri fileUri;
				try {
					// Reuse the existing entry when it can still be updated
					ContentResolver contentResolver = repository.contentResolver;
					final ContentValues values = new ContentValues();
					repository.setRelativePath(values, fileName);
					// Only an exception switches to inserting a new entry; the row count returned
					// by update is not used, so fileUri stays oldUri whenever no exception is
					// thrown.
					contentResolver.update(oldUri, values, null, null);
					fileUri = oldUri;
				} catch (Exception e) {
					org.slf4j.LoggerFactory.getLogger(repository.getClass()).warn(e.getMessage());
					Uri collectionUri;
					boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
					if (isAndroidQ) {
						// Including pending items lets the insert carry is_pending, keeping the
						// entry hidden until the bytes are written.
						collectionUri = MediaStore.setIncludePending(repository.externalContentUri);
					} else {
						collectionUri = repository.externalContentUri;
					}
					// Diacritics are stripped before the display name and the extension-based MIME
					// type are derived, while the relative path still uses the original fileName.
					String cleanFileName = StringExtensionsKt.removeDiacritics(fileName);
					String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(cleanFileName));
					ContentResolver contentResolver = repository.contentResolver;
					final ContentValues values = new ContentValues();
					values.put("_display_name", cleanFileName);
					values.put("mime_type", mimeType);
					if (isAndroidQ) {
						values.put("is_pending", true);
					}
					repository.setRelativePath(values, fileName);
					Uri insertedFileUri = contentResolver.insert(collectionUri, values);
					if (insertedFileUri == null) {
						throw new RuntimeException("Can't insert uri into ContentResolver");
					} else {
						fileUri = insertedFileUri;
					}
				}
				OutputStream outputStream = repository.contentResolver.openOutputStream(fileUri);
				{
					// closeFinally closes the stream and, if writing threw, attaches any close
					// failure to that error instead of replacing it.
					Throwable error = null;
					try {
						outputStream.write(responseData);
					} catch (Throwable thrown) {
						error = thrown;
						throw thrown;
					} finally {
						CloseableKt.closeFinally(outputStream, error);
					}
				}
				// Runs for reused and new entries alike on API 29 and later.
				if (Build.VERSION.SDK_INT >= 29) {
					// The file is complete, make it visible to other apps
					ContentResolver contentResolver = repository.contentResolver;
					final ContentValues values = new ContentValues();
					values.put("is_pending", Integer.valueOf(0));
					contentResolver.update(fileUri, values, null, null);
				}
				return fileUri;
			}
			default: {
				Profile profile = (Profile) owner;
				ProfileLoaderImpl profileLoader = (ProfileLoaderImpl) first;
				Student student = (Student) second;
				List studentGroups = (List) third;
				// Guardians come from the student, and the synced value is read from the loader
				// when call runs.
				final UpdateProfileResult result = new UpdateProfileResult(profile, profileLoader.synced, student.getGuardians(), studentGroups, null);
				return Single.just(result);
			}
		}
	}
}
