/*
 * Callbacks for a subscription handle, each value, an error and completion.
 */
package app.rx2;

import io.reactivex.disposables.Disposable;

public interface RxObserver<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
