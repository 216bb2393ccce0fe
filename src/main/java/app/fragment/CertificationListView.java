/*
 * Combines an authenticated list view model of certification items with lifecycle observation and
 * a callback for selecting an item.
 */
package app.fragment;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.ui.viewmodel.AuthenticatedListViewModel;

import hu.obroria.ellenorzo.data.model.CertificationListItem;

public interface CertificationListView extends AuthenticatedListViewModel<CertificationListItem>, DefaultLifecycleObserver {
    void onSelect(Object item);
}
