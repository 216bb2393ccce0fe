/*
 * Forwards get() to a provider assigned later through the public delegate field, and throws
 * IllegalStateException while it is unset.
 */
package app.di2;

import javax.inject.Provider;

public final class DelegateFactory<T> implements Provider {

    public Provider<T> delegate;

    @Override
    public T get() {
        Provider<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return delegate.get();
        }
    }
}
