/*
 * Describes an observable data-binding model with error, loading and progress flags, a nullable
 * query, a selection flag, and query and paging calls.
 */
package institute

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface InstituteViewModel : androidx.databinding.Observable {
    val isError: Boolean
    val isLoading: Boolean
    val isProgressVisible: Boolean
    val query: String?
    val isSelected: Boolean
    fun hasNextPage()
    fun onQueryChanged(value: String?)
}
