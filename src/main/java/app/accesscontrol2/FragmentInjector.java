/*
 * The generated component is cast to this contract so it can inject an
 * AccessControlSystemFragment.
 */
package app.accesscontrol2;

public interface FragmentInjector {
    void inject(AccessControlSystemFragment fragment);
}
