/*
 * Hilt component contract that injects dependencies into a reminder fragment.
 */
package app.reminder;

public interface FragmentInjector {
    void injectFragment(ReminderFragment reminderFragment);
}
