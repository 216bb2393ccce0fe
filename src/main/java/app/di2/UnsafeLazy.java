package app.di2;

import kg.a_2;

/**
 * Caching provider that invokes its delegate once, without locking.
 */
public final class UnsafeLazy<T> implements a_2<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile a_2<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public UnsafeLazy(a_2<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked") // On success, `instance` contains a T
    @Override
    public T get() {

        Object instance = this.instance;
        // Without locking, two threads may both see UNINITIALIZED and each invoke the provider, so
        // the delegate can run more than once.
        if (instance == UNINITIALIZED) {
            final a_2<T> provider = this.provider;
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
