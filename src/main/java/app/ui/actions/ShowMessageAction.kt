/*
 * Screen action that shows a snackbar with the given message and color resources on the activity
 * it receives, through ProviderFactory.
 */
package app.ui.actions

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.ui.snackbar.ProviderFactory

class ShowMessageAction(
    @StringRes private val messageRes: Int,
    @ColorRes private val colorRes: Int
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        ProviderFactory.showSnackbar(activity, messageRes, colorRes)
    }
}
