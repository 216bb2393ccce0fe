package app.ui.language;

/**
 * Injects the members of a {@link LanguageFragment}; implemented by the generated component.
 *
 * @see app.ui.language.BaseFragment
 */
public interface FragmentInjector {
    /**
     * Called once per fragment instance from BaseFragment.inject().
     */
    void inject(LanguageFragment fragment);
}
