/*
 * Returns the owner's shared stream, building it under the owner's lock on first use. The built
 * stream replays everything from one subscription to the source. It is stored in owner.current, so
 * calls that find it there return that same stream.
 */
package app.extras;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import actions.CompletionAction;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;

import throwing.ResultConsumer;

public final class LazyCacheCallable implements Callable {
    public final SharedCache owner;
    public final Observable source;

    @Override
    public final Object call() {
        SharedCache owner = this.owner;
        Observable source = this.source;
        // The lock makes concurrent callers see either the stored stream or build it one at a
        // time.
        owner.lock.acquireUninterruptibly();
        Observable cached = owner.current;
        if (cached != null) {
            owner.lock.release();
        } else {
            // Builds a replayed stream around the source that connects with its first subscriber.
            CompletionAction completionAction = new CompletionAction(owner, 3);
            // doOnComplete fires only on normal completion, while doAfterTerminate fires after
            // completion or error, so the second hook covers both endings.
            Observable tracked = source.doOnComplete(completionAction)
                    .doAfterTerminate(new hu.obroria.ellenorzo.data.service.appStoreServiceContainer.DispatchRunnable(owner, 5));
            // replay() keeps emitted items for late subscribers, and autoConnect() subscribes to
            // the source when the first subscriber arrives.
            ConnectableObservable replay = tracked.replay();
            cached = replay.autoConnect();
            // Stored so that later calls reuse this stream instead of subscribing to the source
            // again.
            owner.current = cached;
        }
        return cached;
    }

    public LazyCacheCallable(SharedCache owner, Observable source) {
        this.owner = owner;
        this.source = source;
    }
}
