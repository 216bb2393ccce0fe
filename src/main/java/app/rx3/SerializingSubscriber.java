/*
 * Wraps a downstream Subscriber so that items and one terminal event are delivered without
 * overlap. The inherited AtomicInteger serves as a work-in-progress counter. onNext delivers only
 * when it moves the counter from 0 to 1. A terminal signal that raises the counter during delivery
 * leaves onNext to emit it afterwards. Requests made before the upstream arrives are summed in
 * requested and handed over in onSubscribe. Errors from any source are gathered in errors so only
 * one reaches downstream.
 */
package app.rx3;

import app.rx.Subscriber;

import app.rx.Subscription;

import app.rx2.FlowableSubscriber;

import app.rx4.RxPlugins;

import io.reactivex.internal.util.BackpressureHelper;

import io.reactivex.internal.util.AtomicThrowable;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import subscriptions.SubscriptionTools;

public class SerializingSubscriber<T> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
    public final Subscriber<? super T> downstream;
    public final AtomicThrowable errors;
    public final AtomicLong requested;
    public final AtomicReference<Subscription> upstream;
    public final AtomicBoolean once;
    public volatile boolean done;

    @Override
    public void onComplete() {
        // Setting done first also makes cancel stop reaching the upstream.
        this.done = true;
        Subscriber<? super T> subscriber = this.downstream;
        AtomicThrowable errors = this.errors;
        // The caller that finds the counter at 0 emits the terminal event; if an onNext holds it,
        // that onNext emits on its way out.
        if (getAndIncrement() == 0) {
            // terminate hands back any gathered error, so an earlier error wins over completion.
            Throwable error = errors.terminate();
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    @Override
    public void onNext(T value) {
        Subscriber<? super T> subscriber = this.downstream;
        AtomicThrowable errors = this.errors;
        // An item that arrives while another is being delivered, or after termination raised the
        // counter, is dropped.
        if (get() == 0 && compareAndSet(0, 1)) {
            subscriber.onNext(value);
            // A nonzero result means onComplete or onError arrived during delivery and left
            // emission to this thread.
            if (decrementAndGet() != 0) {
                Throwable error = errors.terminate();
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    @Override
    public void request(long count) {
        // A non-positive amount cancels upstream and reports an IllegalArgumentException
        // downstream; for example, request(0) ends the stream with that error.
        if (count <= 0) {
            cancel();
            onError(new IllegalArgumentException(android.support.v4.media.d_2.k("§3.9 violated: positive request amount required but it was ", count)));
            return;
        }
        AtomicReference<Subscription> atomicReference = this.upstream;
        AtomicLong atomicLong = this.requested;
        Subscription subscription = atomicReference.get();
        // Once an upstream is set, requests go straight to it.
        if (subscription != null) {
            subscription.request(count);
            return;
        }
        // No upstream yet: remember the amount and hand it over if one arrived meanwhile.
        if (SubscriptionTools.validateRequest(count)) {
            // BackpressureHelper.add caps the running total at Long.MAX_VALUE instead of
            // overflowing.
            BackpressureHelper.add(atomicLong, count);
            // Rechecks the upstream: if onSubscribe drained requested before this add, this thread
            // sends what is left, and getAndSet(0) makes sure each unit goes out only once.
            Subscription subscription2 = atomicReference.get();
            if (subscription2 != null) {
                long andSet = atomicLong.getAndSet(0L);
                if (andSet != 0) {
                    subscription2.request(andSet);
                }
            }
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Only the first onSubscribe proceeds, and downstream is told before the upstream is
        // stored, so its early requests collect in requested.
        if (this.once.compareAndSet(false, true)) {
            this.downstream.onSubscribe(this);
            AtomicReference<Subscription> atomicReference = this.upstream;
            AtomicLong atomicLong = this.requested;
            if (SubscriptionTools.setOnce(atomicReference, subscription)) {
                // Drains requests made so far; for example, request(5) then request(3) before this
                // point sends 8 upstream in one call.
                long andSet = atomicLong.getAndSet(0L);
                if (andSet != 0) {
                    subscription.request(andSet);
                }
            }
        } else {
            // A second subscription is cancelled along with the first upstream, then the violation
            // is reported downstream.
            subscription.cancel();
            cancel();
            onError(new IllegalStateException("§2.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public void onError(Throwable error) {
        this.done = true;
        Subscriber<? super T> subscriber = this.downstream;
        AtomicThrowable errors = this.errors;
        // addThrowable fails once errors has been terminated, and the error then goes to RxPlugins
        // because downstream already got its terminal event.
        if (errors.addThrowable(error)) {
            // If the counter was 0, no onNext is running and the combined error goes out now;
            // otherwise the running onNext delivers it.
            if (getAndIncrement() == 0) {
                subscriber.onError(errors.terminate());
                return;
            }
            return;
        }
        RxPlugins.onError(error);
    }

    public SerializingSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public void cancel() {
        // After a terminal signal, cancel leaves the upstream untouched.
        if (!this.done) {
            SubscriptionTools.cancel(this.upstream);
        }
    }
}
