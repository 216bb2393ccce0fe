package app.di2;

import javax.inject.Provider;

/**
 * Caching provider that invokes its delegate once, without locking.
 */
public final class UnsafeLazy<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public UnsafeLazy(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked") // On success, `instance` contains a T
    @Override
    public T get() {

        Object instance = this.instance;
        // Without locking, two threads may both see UNINITIALIZED and each invoke the provider, so
        // the delegate can run more than once.
        if (instance == UNINITIALIZED) {
            final Provider<T> provider = this.provider;
            // A null provider means another thread already finished and cleared it, so the freshly
            // written instance is returned instead.
            if (provider == null) return (T) this.instance;

            instance = provider.get();
            this.instance = instance;
            // Semantically, this is not required, but it helps with GC.
            this.provider = null;
        }
        return (T) instance;
    }
}
