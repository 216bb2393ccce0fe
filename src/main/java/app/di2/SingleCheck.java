package app.di2;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Caching provider that invokes its delegate at most once, guarded by double-checked locking.
 */
public final class SingleCheck<T> implements Provider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public SingleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    /**
     * The double check lets callers skip the lock once a value is cached; only the first callers
     * synchronize.
     */
    @SuppressWarnings("unchecked") // cast only happens when result comes from the provider
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // If provider.get() re-entered this same SingleCheck and stored a value, a
                    // second, different result is rejected rather than silently overwriting it.
                    result = assertSameResult(instance, result);

                    instance = result;

                    /*
                     * Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC.
                     */
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    public static Object assertSameResult(Object result1, Object result2) {
        // An UNINITIALIZED first result means no recursive store happened, so any result is
        // accepted; identical references also pass.
        if (result1 != UNINITIALIZED && result1 != result2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + result1 + " & " + result2 + ". This is likely due to a circular dependency.");
        }
        return result2;
    }

    // Returns the given provider unchanged if it is already a SingleCheck.
    public static <P extends Provider<T>, T> Provider<T> of(P provider) {
        Objects.requireNonNull(provider);
        // Wrapping a SingleCheck again would add a second lock and cache layer for no effect.
        if (provider instanceof SingleCheck) {
            return provider;
        }
        return new SingleCheck<T>(provider);
    }
}
