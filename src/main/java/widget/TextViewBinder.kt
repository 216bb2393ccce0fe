/*
 * Sets a TextView's text through the data binding adapter, for layout bindings.
 */
package widget

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

object TextViewBinder {

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)
}
