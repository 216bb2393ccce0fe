/*
 * Subscriber whose onSubscribe is redeclared to take an app.rx Subscription.
 */
package app.rx2;

import app.rx.Subscriber;
import app.rx.Subscription;

public interface FlowableSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription subscription);
}
