/*
 * A static binding entry point that forwards a bound name to the View extension
 * setBackgroundByName.
 */
package app.ui.binding

import android.view.View

object BackgroundAdapter {

    /**
     * The background drawable named name, as setBackgroundByName.
     */
    @JvmStatic
    fun set(view: View, name: String?) = view.setBackgroundByName(name)
}
