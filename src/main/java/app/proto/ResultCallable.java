/*
 * Callable whose kind selects what it builds: 0 wraps u0's c field in a t6_2, and any other value
 * wraps j4.p4_2's A field in an m8_2.
 */
package app.proto;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int kind;
    public final Object source;

    public ResultCallable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object call() {
        // The source must match the kind, or the cast throws ClassCastException when call runs.
        switch (this.kind) {
            case 0:
                return new t6_2(((u0) this.source).c);
            default:
                return new m8_2(((j4.p4_2) this.source).A);
        }
    }
}
