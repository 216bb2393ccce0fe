/*
 * Combines the list view model with a lifecycle observer, so the fragment can register it with its
 * lifecycle. onSelect takes the tapped row untyped.
 */
package certification

import androidx.lifecycle.DefaultLifecycleObserver
import app.ui.viewmodel.AuthenticatedListViewModel
import hu.obroria.ellenorzo.data.model.CertificationListItem

/**
 * The end-of-year certificate list as its fragment uses it: the list state the binding reads, the
 * lifecycle it follows and the selection of a row.
 */
interface CertificationViewModel : AuthenticatedListViewModel<CertificationListItem>, DefaultLifecycleObserver {
    fun onSelect(item: Any)
}
