/*
 * Callable that, on every call, builds a new oc_2 from the source's d field as read at that
 * moment.
 */
package app.proto;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    public final u0 source;

    public ValueCallable(u0 source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return new oc_2(this.source.d);
    }
}
