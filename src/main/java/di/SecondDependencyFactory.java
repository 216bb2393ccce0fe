/*
 * Supplies the holder's secondDependency on every get call. It throws NullPointerException if the
 * field is null, so it never returns null.
 */
package di;

import javax.inject.Provider;

import java.util.Objects;

public final class SecondDependencyFactory implements Provider {
    public final DependencyHolder module;


    public SecondDependencyFactory(DependencyHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object provider = module.secondDependency;
        Objects.requireNonNull(
                provider,
                "Cannot return null from a non-@Nullable @Provides method");

        return provider;
    }
}
