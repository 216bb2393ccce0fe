/*
 * Adds visibility flags for the list and empty views, and a day-tap handler, to an authenticated
 * list model of omission rows.
 */
package omission

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionsViewModel : androidx.databinding.Observable,
    app.ui.viewmodel.AuthenticatedListViewModel<app.omission.model.ListItemModel> {
    val listViewVisible: Boolean
    val emptyViewVisible: Boolean

    /**
     * A tapped row of the per-day list.
     */
    fun onDaySelected(item: app.omission.model.ListItemModel?)

}
