/*
 * Single shared provider that wraps a new cb_2 in an m5_2, passes it through x3.a_2.P, and returns
 * the delegate's results cast to bb_2.
 */
package app.proto;

public final class SharedProvider implements j5_2 {
    public static final SharedProvider instance = new SharedProvider();
    public final j5_2 delegate;

    public SharedProvider() {
        cb_2 source = new cb_2();
        m5_2 wrapper = new m5_2(source);
        this.delegate = x3.a_2.P(wrapper);
    }

    @Override
    public final Object a() {
        return (bb_2) this.delegate.a();
    }
}
