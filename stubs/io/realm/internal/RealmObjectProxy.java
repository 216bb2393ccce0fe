// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java 10): implemented by the generated proxies in
// src/main/java/io/realm (b() is the shortened name of realmGet$proxyState(); a proxy overrides one of them).
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /**
     * Realm declares realmGet$proxyState and realm$injectObjectContext abstract, while here they
     * have defaults that call their shortened twins.
     */
    default ProxyState<?> realmGet$proxyState() {
        return b();
    }

    /** Shortened name of realmGet$proxyState(). */
    default ProxyState<?> b() {
        return realmGet$proxyState();
    }

    /** Binds the proxy under construction to the thread's object context; a proxy overrides this or a(). */
    default void realm$injectObjectContext() {
        a();
    }

    /** Shortened name of realm$injectObjectContext(). */
    default void a() {
        realm$injectObjectContext();
    }

    class CacheData<E> {
        public int minDepth;
        public final E object;
        /** Shortened names of minDepth and object. */
        public int a;
        public final E b;

        public CacheData(int minDepth, E object) {
            this.minDepth = this.a = minDepth;
            this.object = this.b = object;
        }
    }
}
