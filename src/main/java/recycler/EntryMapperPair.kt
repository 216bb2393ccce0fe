/*
 * A DiffUtil callback built from two key functions whose results are compared with equals.
 */
package recycler

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the list adapter which entries are the same: mapper gives an entry's identity, and
 * contentMapper what must be equal for the entry to need no rebinding (the whole entry by default).
 */
class EntryMapperPair<T : Any>(
    val mapper: (T) -> Any?,
    val contentMapper: (T) -> Any? = { it }
) : DiffUtil.ItemCallback<T>() {

    // For example, with mapper { it.id } two entries with equal ids count as the same row even if
    // other fields differ; areContentsTheSame then decides whether to rebind.
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = mapper(oldItem) == mapper(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        contentMapper(oldItem) == contentMapper(newItem)
}
