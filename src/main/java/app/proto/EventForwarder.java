/*
 * Adapter that passes each event's category, name, bundle and time unchanged to the wrapped
 * delegate.
 */
package app.proto;

import android.os.Bundle;

public final class EventForwarder extends c1_2 {
    public final j4.q5_2 delegate;

    public EventForwarder(j4.q5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int d() {
        // Uses the delegate's identity hash, so two forwarders around one delegate return the same
        // value.
        return System.identityHashCode(this.delegate);
    }

    @Override
    public final void k(String category, String eventName, Bundle bundle, long time) {
        this.delegate.a(category, eventName, bundle, time);
    }
}
