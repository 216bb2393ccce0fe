package app.lazy;

import app.dispatch.ActionPair;

import dagger.Lazy;
import javax.inject.Provider;

/**
 * {@link Provider} whose delegate may be set later. Listeners added before that are chained
 * and wait; listeners added afterwards are called at once.
 */
public class DeferredProvider<T> implements Provider<T>, Lazy<T> {
    public static final int INITIAL_STATE;
    public Listener<T> listeners;

    // Delegate; equals Sentinel.UNINITIALIZED until it is set.
    public volatile Provider<T> provider;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Initializes the object with the specified listeners.
     */
    public DeferredProvider(Listener<T> initialListeners, Provider<T> initialProvider) {
        listeners = initialListeners;
        provider = initialProvider;
    }

    /**
     * Invokes the listener once the dependency is available.
     * See {@link Deferred#addListener(Listener)}
     */
    public void addListener(Listener<T> listener) {
        // Reads the volatile field once, so the check and the call below see the same provider.
        Provider<T> current = provider;
        Sentinel unset = Sentinel.UNINITIALIZED;
        // Makes a fast check if we already have the provider to save synchronization
        if (current != unset) {
            // The listener runs on the caller's thread when the delegate is already set.
            listener.onAvailable(current);
            return;
        }

        Provider result = null;
        Provider<T> latest;

        // Try another check, then perform the operation under synchronization, invoking the listener outside it
        synchronized (this) {
            // Re-reads under the lock, because the delegate may have been set since the fast
            // check.
            latest = provider;
            if (latest != unset) {
                result = latest;
            } else {
                // Chain the new listener after the ones already waiting
                Listener<T> previousListeners = listeners;
                // Each waiting listener wraps the previous chain, so the chain grows by one per
                // call made before the delegate is set.
                listeners = new ActionPair(previousListeners, listener);
            }
        }

        // Invoke the callback
        if (result != null)
            listener.onAvailable(latest);
    }

    /**
     * Access the related dependency.
     */
    @Override
    public T get() {
        // Before the delegate is set this calls the sentinel's get.
        return provider.get();
    }
}
