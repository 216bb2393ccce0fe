/*
 * Shows a long snackbar whose background colour comes from a colour resource.
 */
package app.ui.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar

object ProviderFactory {

    /**
     * Shows the message in a snackbar of the given colour at the bottom of the activity's content.
     */
    @JvmStatic
    fun showSnackbar(activity: FragmentActivity, @StringRes messageRes: Int, @ColorRes colorRes: Int) {
        // android.R.id.content is the root of the activity's own views, so the caller passes no
        // view. The colour is resolved against the activity.
        Snackbar.make(activity.findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_LONG)
            .apply { view.setBackgroundColor(ContextCompat.getColor(activity, colorRes)) }
            .show()
    }
}
