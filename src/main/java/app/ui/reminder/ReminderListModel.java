package app.ui.reminder;

import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem;

import app.ui.viewmodel.AuthenticatedListViewModel;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Declares no members of its own; it only joins both parent contracts.
 */
public interface ReminderListModel extends AuthenticatedListViewModel<ReminderListItem>, DefaultLifecycleObserver {}
