/*
 * Supplies the holder's secondProvider object itself, not its component. It throws
 * NullPointerException if the field is null, so it never returns null.
 */
package di;

import javax.inject.Provider;

import java.util.Objects;

public final class SecondProviderFactory implements Provider {
    public final DependencyHolder module;


    public SecondProviderFactory(DependencyHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object provider = module.secondProvider;
        Objects.requireNonNull(
                provider,
                "Cannot return null from a non-@Nullable @Provides method");

        return provider;
    }
}
