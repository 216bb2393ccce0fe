/*
 * Entry point, implemented by the fragment component, that injects a ThemeFragment's dependencies.
 */
package app.theme;

public interface FragmentInjector {
    void inject(ThemeFragment fragment);
}
