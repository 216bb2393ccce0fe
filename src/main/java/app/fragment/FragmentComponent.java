/*
 * Component contract that injects dependencies into a HalfYearFragment.
 */
package app.fragment;

public interface FragmentComponent {
    void inject(HalfYearFragment view);
}
