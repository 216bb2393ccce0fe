/*
 * Exposes the daily omission screen to data binding and its host. It follows the lifecycle as a
 * DefaultLifecycleObserver and holds the day's omissions and the fab visibility. List rows are
 * published as LiveData, alongside fetching and error flags.
 */
package app.omission.intent

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface MessageViewModel : androidx.databinding.Observable, app.ui.actions.ScreenView,
    androidx.lifecycle.DefaultLifecycleObserver {
    val isFabVisible: Boolean
    fun onFabClick()

    // The daily omission screen: the day's omissions and their rows
    var fabVisible: Boolean
    var omissions: List<hu.obroria.ellenorzo.data.model.Omission>?
    fun isFetching(): Boolean
    fun isError(): Boolean
    fun getOmissionItems(): androidx.lifecycle.LiveData<List<app.omission.model.OmissionListItem>>
    fun onSelect(item: Any?)
    fun clearItems()
    fun updateFabVisibility(lifecycleOwner: androidx.lifecycle.LifecycleOwner)
    fun onNewTmgiClick()
}
