/*
 * Checks inside a Callable whether the file behind a Uri still exists, so the query can run on
 * whatever thread the caller picks.
 */
package app.work;

import android.net.Uri;

import app.files.ExistingFileFilter;
import app.files.MediaStoreFileRepository;

import java.util.concurrent.Callable;

/**
 * Kind 1 tells whether the file behind a Uri still exists on disk (MediaStoreFileRepository.exists),
 * the only kind the tree calls: the first row of the Uri's query is checked by ExistingFileFilter,
 * and no row counts as missing.
 */
public final class WorkCallable implements Callable<Boolean> {
    public final int kind;
    public final MediaStoreFileRepository owner;
    public final Uri uri;

    public WorkCallable(MediaStoreFileRepository owner, Uri uri, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public final Boolean call() {
        Boolean exists = owner.queryFirst(uri, new ExistingFileFilter(owner));
        // queryFirst's Boolean may be null. Null and false both become false, so the caller never
        // receives null.
        return exists != null && exists;
    }
}
