/*
 * Injection entry point; HiltFragment casts its generated component to this type.
 */
package pelvarix;

public interface FragmentInjector {

    void inject(PelvaRixFragment f);
}
