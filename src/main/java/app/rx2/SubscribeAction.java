/*
 * Runs against a CompletableObserver on subscribe; may throw a checked exception.
 */
package app.rx2;

import io.reactivex.CompletableObserver;

public interface SubscribeAction {
    void subscribe(CompletableObserver observer) throws Exception;
}
