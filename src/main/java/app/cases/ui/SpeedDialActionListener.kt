/*
 * Reacts to speed dial selections for CasesFragment by starting the TMGI form activity and closing
 * the dial.
 */
package app.cases.ui

import android.content.Intent
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity

/**
 * The cases list's speed dial: the action with [actionId] opens the TMGI request form.
 */
internal class SpeedDialActionListener(
    private val actionId: Int,
    private val fragment: CasesFragment
) : SpeedDialView.OnActionSelectedListener {

    override fun onActionSelected(actionItem: SpeedDialActionItem?): Boolean {
        // Any other action, or a null item whose id reads as null, falls through with false.
        if (actionItem?.id != actionId) {
            return false
        }
        fragment.startActivity(Intent(fragment.requireContext(), TmgiFormActivity::class.java))
        // Closes the speed dial after the action ran.
        fragment.binding.speedDial.close()
        return true
    }
}
