/*
 * The generated component is cast to this contract to inject a HomeFragment.
 */
package app.home;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
