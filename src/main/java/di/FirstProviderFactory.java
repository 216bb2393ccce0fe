/*
 * Supplies the holder's firstProvider object itself. It throws NullPointerException if the field
 * is null, so it never hands out null.
 */
package di;

import javax.inject.Provider;

import java.util.Objects;

public final class FirstProviderFactory implements Provider {
    public final DependencyHolder module;


    public FirstProviderFactory(DependencyHolder module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Object provider = module.firstProvider;
                Objects.requireNonNull(
                provider,
                "Cannot return null from a non-@Nullable @Provides method");

        return provider;
    }
}
