package app.files;

import android.net.Uri;

import app.rx2.k_2;
import app.rx2.v_2;

/**
 * Lookups and reads return k_2, and writes and existence checks return v_2. The Uri helpers answer
 * directly.
 */
public interface FileRepository {

	k_2<Uri> findFileUri(String fileName);

	k_2<byte[]> readBytes(Uri uri);

	v_2<Uri> writeFile(Uri uri, String fileName, byte[] responseData);

	Uri getShareableUri(Uri fileUri);

	String getMimeType(Uri uri);

	String getDisplayName(Uri uri);

	v_2<Boolean> exists(Uri uri);

}
