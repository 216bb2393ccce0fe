/*
 * Shows the long success toast after notification settings are saved, as a function taking the
 * FragmentActivity to show it in.
 */
package hu.obroria.ellenorzo.ui.profile.notifications

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import hu.obroria.guardian.R

internal object SettingsSavedToast : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        Toast.makeText(activity, R.string.profile_notification_settings_successfulText, Toast.LENGTH_LONG).show()
    }
}
