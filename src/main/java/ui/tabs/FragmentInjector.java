/*
 * Component contract that injects dependencies into an OmissionFragment.
 */
package ui.tabs;

public interface FragmentInjector {

    void inject(OmissionFragment fragment);
}
