package ui.lep.events

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface LepEventsViewModel : androidx.databinding.Observable {
    val isEmptyVisible: Boolean
    val isListVisible: Boolean
    val isLoading: Boolean
    fun refresh()
}
