/*
 * Static binding adapter that passes the view and drawable name, null included, straight to
 * setBackgroundByName.
 */
package adapter

import android.view.View
import app.ui.binding.setBackgroundByName

object SwipeRefreshLayoutBindings {

    /**
     * The background drawable named name, as setBackgroundByName.
     */
    @JvmStatic
    fun setBackgroundColor(view: View, name: String?) = view.setBackgroundByName(name)
}
