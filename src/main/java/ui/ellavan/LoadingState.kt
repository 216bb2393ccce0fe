package ui.ellavan

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface LoadingState : androidx.databinding.Observable {
    val isEmpty: Boolean
    val isError: Boolean
    val isLoading: Boolean
    fun clearItems()
    fun hasContent(): Boolean
}
