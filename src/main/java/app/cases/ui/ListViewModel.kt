package app.cases.ui

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ListViewModel : androidx.databinding.Observable {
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
}
