/*
 * Returns SharedInstance.getInstance() and uses none of the holder's fields. It only requires the
 * module to be non-null, and throws NullPointerException if the instance is null.
 */
package di;

import javax.inject.Provider;
import shared.SharedInstance;

import java.util.Objects;

public final class SingletonFactory implements Provider {
    public final DependencyHolder module;

    public SingletonFactory(DependencyHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        SharedInstance singleton = SharedInstance.getInstance();
        Objects.requireNonNull(
                singleton,
                 "Cannot return null from a non-@Nullable @Provides method");

        return singleton;
    }
}
