/*
 * The fragment component must implement this interface, because the base fragment casts the
 * component to it.
 */
package reminder;

/**
 * Injects the fields of the announced tests' ReminderFragment. It is called at most once per
 * fragment.
 */
public interface ReminderFragmentInjector {
    void injectFragment(ReminderFragment reminderFragment);
}
