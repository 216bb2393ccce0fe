/*
 * Subscriber that forwards each signal to one of four callbacks and also serves as the
 * Subscription and Disposable passed to them. The inherited reference holds the upstream
 * subscription until cancel, dispose or a terminal event replaces it with the CANCELLED marker.
 * isDisposed checks for that marker, and onNext, onComplete and onError check it before running
 * their callbacks. A failing onSubscribe or onNext callback cancels upstream and is reported
 * through onError. Failures in terminal callbacks go to RxPlugins.
 */
package app.rx3;

import app.lazy.CancellationChecker;

import app.rx.Subscription;

import app.rx2.FlowableSubscriber;

import app.rx4.RxPlugins;

import io.reactivex.disposables.Disposable;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import subscriptions.SubscriptionTools;

import io.reactivex.functions.Action;

import throwing.ResultConsumer;

public final class LambdaSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {
    public final ResultConsumer<? super T> onNextAction;
    public final ResultConsumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final ResultConsumer<? super Subscription> onSubscribeAction;

    public final boolean isDisposed() {
        return get() == SubscriptionTools.CANCELLED;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // onSubscribeAction runs only when setOnce accepts the subscription; it receives this
        // object, so its requests go through request below.
        if (SubscriptionTools.setOnce(this, subscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable error) {
                // After throwIfFatal, the new subscription is cancelled and the failure routed
                // through onError, so onErrorAction still sees it.
                CancellationChecker.throwIfFatal(error);
                subscription.cancel();
                onError(error);
            }
        }
    }

    @Override
    public final void dispose() {
        SubscriptionTools.cancel(this);
    }

    @Override
    public final void onNext(T t) {
        // Values after disposal or a terminal event are dropped, since both leave CANCELLED in the
        // reference.
        if (!isDisposed()) {
            try {
                this.onNextAction.accept(t);
            } catch (Throwable error) {
                CancellationChecker.throwIfFatal(error);
                ((Subscription) get()).cancel();
                onError(error);
            }
        }
    }

    @Override
    public final void cancel() {
        SubscriptionTools.cancel(this);
    }

    @Override
    public final void onComplete() {
        if (get() != SubscriptionTools.CANCELLED) {
            // Marking CANCELLED before the action runs makes later onNext calls no-ops and sends
            // any later onError to RxPlugins.
            lazySet(SubscriptionTools.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable error) {
                CancellationChecker.throwIfFatal(error);
                // onComplete has no caller to report to, so a failing completion action goes to
                // the global handler.
                RxPlugins.onError(error);
            }
        }
    }

    /**
     * Expects onSubscribe to have run; the request goes to whatever the reference holds, the
     * upstream or the CANCELLED marker.
     */
    @Override
    public final void request(long count) {
        ((Subscription) get()).request(count);
    }

    @Override
    public final void onError(Throwable error) {
        if (get() != SubscriptionTools.CANCELLED) {
            lazySet(SubscriptionTools.CANCELLED);
            try {
                this.onErrorAction.accept(error);
                return;
            } catch (Throwable handlerError) {
                CancellationChecker.throwIfFatal(handlerError);
                // The original error and the handler's own failure are kept together in one
                // CompositeException.
                RxPlugins.onError(new CompositeException(error, handlerError));
                return;
            }
        }
        // An error after termination or disposal has no callback left to receive it and goes to
        // the global handler.
        RxPlugins.onError(error);
    }

    public LambdaSubscriber(ResultConsumer<? super T> onNextAction, ResultConsumer<? super Throwable> onErrorAction, Action onCompleteAction, ResultConsumer<? super Subscription> onSubscribeAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }
}
