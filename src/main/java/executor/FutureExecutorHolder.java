/*
 * Pairs a Future with the ThreadPoolExecutor passed alongside it, typed as the io.realm n0_2
 * interface so it fits where that is expected.
 */
package executor;

import io.realm.n0_2;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public final class FutureExecutorHolder implements n0_2 {
    public final ThreadPoolExecutor executor;
    public final Future<?> future;

    public FutureExecutorHolder(Future<?> future, ThreadPoolExecutor executor) {
        this.future = future;
        this.executor = executor;
    }
}
