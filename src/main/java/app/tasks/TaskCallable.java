/*
 * Reads every byte behind a Uri inside a Callable, so the caller can run the read on whatever
 * thread it schedules it on. The stream is closed whether reading succeeds or throws.
 */
package app.tasks;

import android.net.Uri;

import app.files.MediaStoreFileRepository;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

/**
 * Kind 1 reads the whole content behind a Uri through the repository's content resolver, the only
 * kind the tree calls (MediaStoreFileRepository.readBytes). No content gives null, so the Maybe
 * completes empty.
 */
public final class TaskCallable implements Callable<byte[]> {
    public final int kind;
    public final MediaStoreFileRepository owner;
    public final Uri uri;

    public TaskCallable(MediaStoreFileRepository owner, Uri uri, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final byte[] call() throws IOException {
        InputStream input = owner.contentResolver.openInputStream(uri);
        if (input == null) {
            return null;
        }
        // error hands a read failure to closeFinally. closeFinally then adds any close failure to
        // it as suppressed instead of hiding it. When reading succeeds, error stays null and a
        // close failure is thrown on its own.
        Throwable error = null;
        try {
            return ByteStreamsKt.readBytes(input);
        } catch (Throwable thrown) {
            error = thrown;
            throw thrown;
        } finally {
            CloseableKt.closeFinally(input, error);
        }
    }
}
