/*
 * Fluent builder that sets timestamp, name and duration on a b4_2 message held by the base class,
 * returning itself so calls can chain.
 */
package app.proto;

public final class EventBuilder extends r6_2 implements w7_2 {
    public EventBuilder(b2.a_2 logger) {
        super(b4_2.w());
    }

    public final EventBuilder setTimestamp(long value) {
        // While s is set, n() runs before the write and s is cleared; every setter repeats this
        // check, so any of them may be called first.
        if (this.s) {
            n();
            this.s = false;
        }
        b4_2.D((b4_2) this.r, value);
        return this;
    }

    public final EventBuilder setName(String name) {
        if (this.s) {
            n();
            this.s = false;
        }
        b4_2.A((b4_2) this.r, name);
        return this;
    }

    public final EventBuilder setDuration(long value) {
        if (this.s) {
            n();
            this.s = false;
        }
        b4_2.z((b4_2) this.r, value);
        return this;
    }

    public EventBuilder() {
        super(b4_2.w());
    }
}
