package app.fragment2;

/**
 * A fragment on BaseHiltFragment that its component injects through HiltInjector.
 */
public interface FragmentInjectable {
}
