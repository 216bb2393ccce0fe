/*
 * Turns AdapterView item clicks into ItemSelectedListener picks, passing the adapter's item at the
 * clicked position; the clicked view and the row id are not used.
 */
package app.ui.binding

import android.view.View
import android.widget.AdapterView

/**
 * Reports a dropdown's item clicks as picks of the clicked item.
 */
class ItemClickListener(private val listener: ItemSelectedListener) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        listener.onItemSelected(parent.getItemAtPosition(position))
    }
}
