/*
 * Five binding names forward unchanged to setBackgroundByName, so a layout may use any of them for
 * the same effect. setLabel alone sets a check box's text instead.
 */
package app.ui.binding

import android.view.View
import android.widget.CompoundButton

/**
 * The header adapters that the layouts' binding classes call under several names: a header takes
 * the background drawable named by the bound name, as setBackgroundByName does.
 */
object ScrollAdapter {

    @JvmStatic
    fun bind(view: View, name: String?) = view.setBackgroundByName(name)

    @JvmStatic
    fun applyByName(view: View, name: String?) = view.setBackgroundByName(name)

    @JvmStatic
    fun applyTheme(view: View, name: String?) = view.setBackgroundByName(name)

    @JvmStatic
    fun bindSubjectName(view: View, name: String?) = view.setBackgroundByName(name)

    @JvmStatic
    fun bindTitle(view: View, name: String?) = view.setBackgroundByName(name)

    /**
     * The label of a check box.
     */
    @JvmStatic
    fun setLabel(view: CompoundButton, text: String?) {
        // A null label shows as empty text.
        view.text = text
    }
}
