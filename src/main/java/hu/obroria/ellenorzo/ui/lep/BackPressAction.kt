/*
 * A stateless action that forwards a back press to the given activity.
 */
package hu.obroria.ellenorzo.ui.lep

import androidx.fragment.app.FragmentActivity

object BackPressAction : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        activity.onBackPressed()
    }
}
