/*
 * Exposes the averages screen's list state and its queue of activity commands. A row tap goes
 * through onSelect to onItemSelected, which decides what opens.
 */
package averages

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AveragesViewModel : androidx.databinding.Observable, app.ui.actions.ListStateView<AverageListItem>,
    app.ui.actions.FragmentTransactionHost {
    override fun isEmpty(): Boolean
    override fun hasNextPage(): Boolean
    override fun isError(): Boolean
    override fun clearItems()

    /**
     * Commands for the activity, such as opening a subject's details.
     */
    val selectEvents: androidx.lifecycle.LiveData<(androidx.fragment.app.FragmentActivity) -> Unit>
        get() = pendingTransaction

    /**
     * A tapped row; only subjects open their details.
     */
    fun onItemSelected(value: Any)

    /**
     * A typed entry point for the row click handler; it adds nothing and just forwards to
     * onItemSelected.
     */
    fun onSelect(item: AverageListItem) = onItemSelected(item)

}
