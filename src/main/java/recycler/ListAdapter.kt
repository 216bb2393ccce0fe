/*
 * Wraps the AndroidX ListAdapter so callers set diffing, view types, row creation and list-change
 * callbacks with lambdas instead of subclassing.
 */
package recycler

import android.view.ViewGroup

/**
 * A list adapter over BaseViewHolder rows: entryMapperPair tells entries apart, viewTypeSelector
 * picks each entry's view type (0 when not given), viewHolderFactory creates a row for a view type,
 * and listChangedListener hears of each new list with the previous one.
 */
open class ListAdapter<T : Any>(
    val entryMapperPair: EntryMapperPair<T>,
    val viewTypeSelector: ((T) -> Int)? = null,
    val viewHolderFactory: (ViewGroup, Int) -> BaseViewHolder<*>,
    val listChangedListener: ((List<T>, List<T>) -> Unit)? = null
) : androidx.recyclerview.widget.ListAdapter<T, BaseViewHolder<*>>(entryMapperPair) {

    /**
     * Without a selector every row has view type 0, matching BaseViewHolder.VIEW_TYPE, so
     * viewHolderFactory receives 0.
     */
    override fun getItemViewType(position: Int): Int = viewTypeSelector?.invoke(getItem(position)) ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        viewHolderFactory(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Passes the entry untyped; each row casts it itself.
        holder.bind(getItem(position))
    }

    /**
     * Called after each submitted list is applied; the first list arrives with an empty previous
     * list.
     */
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        listChangedListener?.invoke(previousList, currentList)
    }
}
