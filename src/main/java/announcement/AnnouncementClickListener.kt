/*
 * Reads the tick box from the dialog's binding at click time and writes through the presenter's
 * preferences before dismissing, so an unticked close leaves the preferences untouched.
 */
package announcement

import android.view.View
import app.binding.AnnouncementBinding
import com.afollestad.materialdialogs.MaterialDialog
import hu.obroria.ellenorzo.data.model.remoteConfig.PublicServiceAnnouncement

/**
 * The announcement's OK button: a ticked "do not show again" box is kept for this psa key, then
 * the dialog closes.
 */
class AnnouncementClickListener(
    private val presenter: AnnouncementPresenter,
    private val dialog: MaterialDialog,
    private val psa: PublicServiceAnnouncement,
    private val binding: AnnouncementBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.acknowledgeBox.isChecked) {
            // One boolean per announcement key, e.g. key spring gives doNotShowAgain_spring; apply
            // saves it without blocking the click.
            presenter.preferences.edit().putBoolean("doNotShowAgain_${psa.key}", true).apply()
        }
        dialog.dismiss()
    }
}
