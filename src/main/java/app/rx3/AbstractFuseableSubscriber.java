/*
 * Base for a stage between an upstream Subscription and a FilterableCollection downstream that
 * relays requests, cancellation and terminal events. When the upstream is also a
 * DisposableIndexedCollection, it is kept as queue for subclasses to pull from, and offer is
 * refused. The done flag keeps terminal events to one per downstream, with later errors going to
 * RxPlugins. failAndCancel lets subclasses turn a thrown failure into a cancel plus error.
 */
package app.rx3;

import app.collection.DisposableIndexedCollection;

import app.collection.FilterableCollection;

import app.lazy.CancellationChecker;

import app.rx.Subscription;

import app.rx4.RxPlugins;

import subscriptions.SubscriptionTools;

public abstract class AbstractFuseableSubscriber<T, R> implements FilterableCollection<T>, DisposableIndexedCollection<R> {
    public Subscription upstream;
    public DisposableIndexedCollection<T> queue;
    public boolean done;
    public final FilterableCollection<? super R> downstream;

    public AbstractFuseableSubscriber(FilterableCollection<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    /**
     * For failures inside subclass code: after throwIfFatal, upstream is cancelled before onError
     * so no further values arrive for the failed stage.
     */
    public final void failAndCancel(Throwable error) {
        CancellationChecker.throwIfFatal(error);
        this.upstream.cancel();
        onError(error);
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
        // Only a subscription that passes validate against the current upstream is adopted, and
        // only then is downstream told.
        if (SubscriptionTools.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // clear and isEmpty need this: queue stays null for an upstream that is not a
            // DisposableIndexedCollection.
            if (subscription instanceof DisposableIndexedCollection) {
                this.queue = (DisposableIndexedCollection) subscription;
            }
            // Downstream gets this wrapper, so its request and cancel calls go through the methods
            // here.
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
        // Errors arriving after done are routed to RxPlugins instead of a second downstream
        // terminal event.
        if (this.done) {
            RxPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }
}
