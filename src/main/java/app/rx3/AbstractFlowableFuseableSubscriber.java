/*
 * Base for a Flowable stage between an upstream Subscription and a downstream Subscriber that
 * passes requests and cancellation straight upstream. When the upstream is also a
 * DisposableIndexedCollection, it is kept as queue so subclasses can pull through it. offer is
 * refused because values are only pulled. The done flag lets terminal events reach downstream at
 * most once, and a later error goes to RxPlugins.
 */
package app.rx3;

import app.collection.DisposableIndexedCollection;

import app.rx.Subscriber;

import app.rx.Subscription;

import app.rx2.FlowableSubscriber;

import app.rx4.RxPlugins;

import subscriptions.SubscriptionTools;

public abstract class AbstractFlowableFuseableSubscriber<T, R> implements FlowableSubscriber<T>, DisposableIndexedCollection<R> {
    public Subscription upstream;
    public DisposableIndexedCollection<T> queue;
    public boolean done;
    public final Subscriber<? super R> downstream;

    public AbstractFlowableFuseableSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        // A duplicate onComplete after done is dropped silently.
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public void request(long count) {
        this.upstream.request(count);
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Only a subscription that passes validate against the current upstream is adopted and
        // announced downstream.
        if (SubscriptionTools.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // clear and isEmpty rely on this: queue stays null when the upstream is not a
            // DisposableIndexedCollection.
            if (subscription instanceof DisposableIndexedCollection) {
                this.queue = (DisposableIndexedCollection) subscription;
            }
            // Downstream receives this object rather than the raw upstream, so its requests and
            // cancels pass through the overridable methods here.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public void onError(Throwable error) {
        // A second terminal error has no downstream to go to and is handed to the global handler.
        if (this.done) {
            RxPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }
}
