package app.ui.reminder;

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem;

import app.ui.viewmodel.AuthenticatedListViewModel;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Joins both parent contracts and takes the clicks on the list rows.
 */
public interface ReminderListModel extends AuthenticatedListViewModel<ReminderListItem>, DefaultLifecycleObserver {
    /**
     * A row was clicked; data is the row's ReminderListItem.
     */
    void onItemClick(Object data);
}
