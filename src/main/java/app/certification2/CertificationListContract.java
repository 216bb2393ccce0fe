/*
 * List view-model contract for certification items that also observes a lifecycle and handles item
 * selection.
 */
package app.certification2;

import androidx.lifecycle.DefaultLifecycleObserver;

import hu.obroria.ellenorzo.data.model.CertificationListItem;

import app.ui.viewmodel.AuthenticatedListViewModel;

public interface CertificationListContract extends AuthenticatedListViewModel<CertificationListItem>, DefaultLifecycleObserver {
    void onSelect(Object item);
}
