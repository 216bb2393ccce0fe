/*
 * Sets text through the data binding adapter; setTextOrHide also makes a null or empty text GONE,
 * so the view takes no space, while a blank text stays visible.
 */
package util

import android.view.View
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Text adapters that the layouts' binding classes call: the bound text, and the bound text or a
 * gone view when it is empty.
 */
object Preconditions {

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        TextViewBindingAdapter.setText(view, text)
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
