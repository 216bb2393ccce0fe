package app.extras;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import actions.CompletionAction;

import app.rx2.BooleanState;

import defaults.Failure;

import operators.AutoConnectFlow;
import operators.ReplayFlow;

import throwing.ResultConsumer;

/**
 * Returns the owner's current stream or builds a replayed one.
 */
public final class LazyCacheCallable implements Callable {
    public final SharedCache owner;
    public final BooleanState source;

    @Override
    public final Object call() {
        SharedCache owner = this.owner;
        BooleanState source = this.source;
        // Interrupts do not abort this wait. The lock is released here only when a stream exists;
        // the build path returns with it still held.
        owner.lock.acquireUninterruptibly();
        BooleanState cached = owner.current;
        if (cached != null) {
            owner.lock.release();
        } else {
            // Builds a replayed stream around the source that connects with its first subscriber.
            CompletionAction completionAction = new CompletionAction(owner, 3);
            ResultConsumer resultConsumer = Failure.DEFAULT_CONSUMER;
            BooleanState tracked = source.doOnEach(resultConsumer, resultConsumer, completionAction, Failure.DEFAULT_ACTION)
                    .doAfter(new hu.obroria.ellenorzo.data.service.appStoreServiceContainer.DispatchRunnable(owner, 5));
            ReplayFlow.BufferFactory factory = ReplayFlow.DEFAULT_FACTORY;
            AtomicReference reference = new AtomicReference<>();
            // One reference is shared by the replay source and the flow, so both see the same
            // current connection.
            ReplayFlow.ReplaySource replaySource = new ReplayFlow.ReplaySource<>(reference, factory);
            ReplayFlow replay = new ReplayFlow<>(replaySource, tracked, reference, factory);
            cached = new AutoConnectFlow<>(replay, 1, resultConsumer);
            owner.shared = cached;
        }
        return cached;
    }

    public LazyCacheCallable(SharedCache owner, BooleanState source) {
        this.owner = owner;
        this.source = source;
    }
}
