/*
 * Receives a ThrowingCanceller on subscribe and a result through onSuccess.
 */
package app.rx2;

import throwing.ThrowingCanceller;

public interface SingleObserver<T> {
    void onSubscribe(ThrowingCanceller canceller);

    void onSuccess(T obj);
}
