/*
 * Type that the fragment's generated component is cast to, so that InjectableFragment.inject can
 * call it.
 */
package app.about;

public interface ComponentInjector {
    void inject(AboutFragment aboutFragment);
}
