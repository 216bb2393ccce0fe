/*
 * Function object that makes a given FragmentActivity handle a back press, as if Back were
 * pressed.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import androidx.fragment.app.FragmentActivity

object OnBackPressedAction : (FragmentActivity) -> Unit {
    override fun invoke(fragmentActivity: FragmentActivity) {
        fragmentActivity.onBackPressed()
    }
}
