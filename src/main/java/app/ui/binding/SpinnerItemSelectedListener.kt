/*
 * Forwards a spinner selection to the callback only when its position differs from the one stored
 * in the spinner's tag, then stores that position.
 */
package app.ui.binding

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import bindingutil.ItemSelectedCallback

internal class SpinnerItemSelectedListener(
    private val spinner: Spinner,
    private val listener: ItemSelectedCallback
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // An untagged spinner has a null tag, which never equals a position, so the first
        // selection is always forwarded.
        if (spinner.tag != position) {
            val item = parent.getItemAtPosition(position)
            listener.onItemSelected(item)
            spinner.tag = position
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) { }
}
