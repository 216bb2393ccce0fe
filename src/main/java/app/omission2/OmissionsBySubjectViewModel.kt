/*
 * Exposes one subject's omission list to binding and to its activity. It offers rows as LiveData,
 * swipe-refresh and search flags, fab visibility, and selection and add handlers. It follows the
 * lifecycle as a DefaultLifecycleObserver, and refresh reloads the list.
 */
package app.omission2

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionsBySubjectViewModel : androidx.databinding.Observable, app.ui.actions.ScreenView,
    androidx.lifecycle.DefaultLifecycleObserver {
    val isFabVisible: Boolean
    fun refresh()

    // One subject's omissions and their rows
    val isSwipeRefreshEnabled: Boolean
    val isSearchEnabled: Boolean
    val items: androidx.lifecycle.LiveData<List<app.omission.model.OmissionListItem>>
    var fabVisible: Boolean
    var omissions: List<hu.obroria.ellenorzo.data.model.Omission>?
    fun onSelect(item: app.omission.model.OmissionListItem)
    fun onAddTmgiClick()
}
