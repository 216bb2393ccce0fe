// Stand-in for io.realm.ProxyState under the shortened name i0_2 that a generated proxy uses.
package io.realm;

public final class i0_2<E> extends ProxyState<E> {
    public i0_2() {
        super();
    }

    public i0_2(E model) {
        super(model);
    }
}
