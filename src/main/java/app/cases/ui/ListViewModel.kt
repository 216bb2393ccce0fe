/*
 * Lists what a cases list screen needs from its view model. That covers display state for loading,
 * error, empty and list visibility, the user and institute names, paging and refresh calls, and
 * three action handlers. It also covers the items and queued activity commands that CasesFragment
 * observes.
 */
package app.cases.ui

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ListViewModel : androidx.databinding.Observable, androidx.lifecycle.DefaultLifecycleObserver {
    val isEmpty: Boolean
    val isEmptyVisible: Boolean
    val isError: Boolean
    val institute: String?
    val isListVisible: Boolean
    val isLoading: Boolean
    val statusText: String?
    val userName: String?
    fun clearItems()
    fun hasNextPage(): Boolean
    fun onFirstActionClick()
    fun onSecondActionClick()
    fun onThirdActionClick()
    fun refresh()

    // Read by CasesFragment.
    val items: androidx.lifecycle.LiveData<List<app.cases3.ResultItem>>
    val activityActions: androidx.lifecycle.LiveData<(androidx.fragment.app.FragmentActivity) -> Unit>
    fun onSelect(item: app.cases3.ResultItem)
}
