/*
 * Exposes a list screen's loading, empty and list visibility flags, a refresh command and a row
 * tap handler on top of the authenticated list view model.
 */
package ui.lep.events

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface LepEventsViewModel : app.ui.viewmodel.AuthenticatedListViewModel<LepEventListItem> {
    val isEmptyVisible: Boolean
    val isListVisible: Boolean
    val isLoading: Boolean
    fun refresh()

    /**
     * A tapped event: a guardian is asked to permit or deny it.
     */
    fun onItemSelected(item: Any)
}
