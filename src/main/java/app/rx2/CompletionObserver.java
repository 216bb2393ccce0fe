/*
 * Callbacks for a subscription handle, an error and completion, carrying no values.
 */
package app.rx2;

import io.reactivex.disposables.Disposable;

public interface CompletionObserver {
    void onSubscribe(Disposable disposable);

    void onError(Throwable error);

    void onComplete();
}
