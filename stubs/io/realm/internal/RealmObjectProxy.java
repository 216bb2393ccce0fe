// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java 10): implemented by the generated proxies in
// src/main/java/io/realm (b() is the shortened name of realmGet$proxyState(); a proxy overrides one of them).
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    default ProxyState<?> realmGet$proxyState() {
        return b();
    }

    /** Shortened name of realmGet$proxyState(). */
    default ProxyState<?> b() {
        return realmGet$proxyState();
    }

    default void realm$injectObjectContext() {
    }

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
