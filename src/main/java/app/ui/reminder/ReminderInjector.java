package app.ui.reminder;

/**
 * Injects the members of a {@link ReminderFragment}; implemented by the generated component.
 *
 * @see app.ui.reminder.BaseFragment
 */
public interface ReminderInjector {
    /**
     * Called once per fragment instance from BaseFragment.inject().
     */
    void inject(ReminderFragment fragment);
}
