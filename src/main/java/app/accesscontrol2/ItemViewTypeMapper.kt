/*
 * Maps the adapter's view type to a row layout; the adapter must report 0 for headers.
 */
package app.accesscontrol2

import android.view.ViewGroup
import hu.obroria.guardian.R
import recycler.BaseViewHolder

/**
 * Creates a row for a view type: 0 a section header, any other an access-control entry.
 */
object ItemViewTypeMapper : (ViewGroup, Int) -> BaseViewHolder<*> {
    /**
     * Every type other than 0, negatives included, gets an entry row.
     */
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        0 -> BaseViewHolder(parent, R.layout.section_header)
        else -> BaseViewHolder(parent, R.layout.access_control_system_item)
    }
}
