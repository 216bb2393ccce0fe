/*
 * Shared stateless Callable; each call returns a new gb_2 built with argument 1.
 */
package app.proto;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable {
    public static final DefaultCallable instance = new DefaultCallable();

    @Override
    public final Object call() {
        return new gb_2(1);
    }
}
