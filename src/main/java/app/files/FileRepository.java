package app.files;

import android.net.Uri;

import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Lookups and reads return Maybe, and writes and existence checks return Single. The Uri helpers answer
 * directly.
 */
public interface FileRepository {

	Maybe<Uri> findFileUri(String fileName);

	Maybe<byte[]> readBytes(Uri uri);

	Single<Uri> writeFile(Uri uri, String fileName, byte[] responseData);

	Uri getShareableUri(Uri fileUri);

	String getMimeType(Uri uri);

	String getDisplayName(Uri uri);

	Single<Boolean> exists(Uri uri);

}
