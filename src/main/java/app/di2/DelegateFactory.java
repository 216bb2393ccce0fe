package app.di2;

import kg.a_2;

public final class DelegateFactory<T> implements a_2 {

    public a_2<T> delegate;

    @Override
    public T get() {
        // The field is read once into a local so the null check and the call see the same delegate
        // even if the field is reassigned meanwhile.
        a_2<T> delegate = this.delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            return delegate.get();
        }
    }
}
