/*
 * Binding adapters that all funnel into a few real setters. The name-based variants resolve
 * through ResourceUtils.drawableIdForName in setImageByName, the other aliases just delegate, and
 * focus is handed to FocusBindingAdapter.
 */
package app.ui.binding

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import com.google.android.material.button.MaterialButton
import resources.ResourceUtils

/**
 * The image, dropdown and input adapters that the layouts' binding classes call (under several
 * names): an image from a drawable id or from a drawable's name, a dropdown's items, an input's
 * enabled state and focus.
 */
object ImageBinder {

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setImageResource(view: MaterialButton, resId: Int) {
        // On a MaterialButton, the id becomes the button's icon rather than an image or a
        // background.
        view.setIconResource(resId)
    }

    @JvmStatic
    fun setImage(view: ImageView, resId: Int) = setImageResource(view, resId)

    /**
     * The drawable named name; none when name is null or names no drawable.
     */
    @JvmStatic
    fun setImageByName(view: ImageView, name: String?) {
        // A null name never reaches drawableIdForName; like a null lookup result, it passes 0 to
        // setImageResource.
        view.setImageResource(name?.let { ResourceUtils.drawableIdForName(it) } ?: 0)
    }

    @JvmStatic
    fun bind(view: ImageView, name: String?) = setImageByName(view, name)

    @JvmStatic
    fun bindImage(view: ImageView, name: String?) = setImageByName(view, name)

    @JvmStatic
    fun loadImage(view: ImageView, name: String?) = setImageByName(view, name)

    @JvmStatic
    fun setThemeImage(view: ImageView, name: String?) = setImageByName(view, name)

    /**
     * The level of the image (a level-list drawable shows the count).
     */
    @JvmStatic
    fun setCount(view: ImageView, count: Int) {
        // With a level-list drawable, a count of 3 shows the item whose level range contains 3.
        view.setImageLevel(count)
    }

    @JvmStatic
    fun setItems(view: AutoCompleteTextView, items: List<*>?) {
        // A null list binds an empty adapter. Each item is shown by its toString() in the
        // platform's one-line row layout.
        view.setAdapter(ArrayAdapter(view.context, android.R.layout.simple_list_item_1, items.orEmpty()))
    }

    @JvmStatic
    fun setEnabled(view: EditText, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    fun applyState(view: EditText, enabled: Boolean) = setEnabled(view, enabled)

    @JvmStatic
    fun setFocused(view: EditText, focused: Boolean) = FocusBindingAdapter.requestFocus(view, focused)
}
