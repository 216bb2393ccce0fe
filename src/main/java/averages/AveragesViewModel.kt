package averages

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AveragesViewModel : androidx.databinding.Observable {
    fun isEmpty(): Boolean
    fun hasNextPage(): Boolean
    fun isError(): Boolean
    fun clearItems()

}
