/*
 * Injects dependencies into a fragment; BaseHiltFragment calls it once on attach.
 */
package app.fragment2;

public interface HiltInjector {
    void injectFragment(FragmentInjectable fragment);
}
