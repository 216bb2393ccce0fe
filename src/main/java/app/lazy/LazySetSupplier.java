package app.lazy;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 * Class responsible for lazily creating an unmodifiable Set view of {@link Provider}s passed into it.
 * Additional Providers are not allowed to be injected after the view is created.
 */
public class LazySetSupplier<T> implements Provider {

    // Resolved values, created on the first call to get().
    // NOTE: Target is not synchronized because access is only allowed after it is initialized, which is thread-safe.
    public volatile Set<T> values = null;

    // Temporary storage for delegates while waiting for the target to be lazily created.
    // NOTE: Accessing this object MUST ALWAYS be synchronized on the owning class instance.
    // This, however, does not apply if the object is null, which is guaranteed to happen exactly once.
    public volatile Set<Provider<T>> pendingSuppliers;

    /**
     * The delegates are copied into a concurrent set, so later changes to the passed collection
     * are not seen and duplicate providers collapse to one.
     */
    public LazySetSupplier(Collection<Provider<T>> delegates) {
        pendingSuppliers = Collections.newSetFromMap(new ConcurrentHashMap<>());
        pendingSuppliers.addAll(delegates);
    }

    /**
     * Returns the unmodifiable collection view, which is lazily resolved once.
     */
    @Override
    public Object get() {
        // Double-checked locking: the volatile read lets callers skip the lock once values is set.
        if (values == null) {
            synchronized (this) {
                if (values == null) {
                    // Each provider's get runs while this lock is held, so a provider that blocks
                    // holds up every other first caller.
                    invokeProviderGets(); // invoke dependency gets while the lock is held
                }
            }
        }

        // A new unmodifiable wrapper is returned on every call; it reads through to values.
        return Collections.unmodifiableSet(values);
    }

    /**
     * Invokes all dependency gets.
     */
    private void invokeProviderGets() {
        // The lock is reentrant, so taking it again from get does not deadlock.
        synchronized (this) {
            Set<T> resolved = Collections.newSetFromMap(new ConcurrentHashMap<>());
            for (Provider<T> s : pendingSuppliers)
                resolved.add(s.get());
            values = resolved;
            // Clearing the pending set lets the providers be collected once their values are
            // stored.
            pendingSuppliers = null;
        }
    }
}
