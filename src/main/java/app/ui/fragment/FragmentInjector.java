/*
 * Component contract that injects dependencies into a NotesFragment.
 */
package app.ui.fragment;

public interface FragmentInjector {
  void inject(NotesFragment fragment);
}
