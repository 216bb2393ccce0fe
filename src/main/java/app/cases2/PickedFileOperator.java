/*
 * Has the shape Maybe.onErrorResumeNext takes: any error is dropped and replaced by an empty
 * Maybe, so subscribers see completion without a value.
 */
package app.cases2;

import android.net.Uri;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;

/**
 * A file pick that failed (no chooser could be started) ends like a cancelled one, with no file.
 */
public final class PickedFileOperator implements Function<Throwable, MaybeSource<Uri>> {
    public static final PickedFileOperator INSTANCE = new PickedFileOperator();

    @Override
    public MaybeSource<Uri> apply(Throwable error) {
        return Maybe.empty();
    }
}
