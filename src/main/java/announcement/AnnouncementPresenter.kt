/*
 * Shows the configured public service announcement as a non-cancelable dialog when it is valid at
 * the current clock time and the user has not opted out of it. showIfNeeded first checks
 * dialogShown, then the announcement's validity window and a per-announcement preference, and
 * finally queues the dialog through the screen's dialog queue. The flag is raised when the dialog
 * is built and cleared on dismiss, so only one copy is queued at a time.
 */
package announcement

import android.content.SharedPreferences
import androidx.databinding.DataBindingUtil
import app.binding.AnnouncementBinding
import hu.obroria.guardian.R
import time.Clock
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.ScreenView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration

class AnnouncementPresenter(
        val configuration: Configuration,
        val preferences: SharedPreferences,
        val clock: Clock
) : AnnouncementTrigger {
    var dialogShown = false

    override fun showIfNeeded(screen: ScreenView) {
        if (!dialogShown) {
            // Nothing happens when the configuration has no announcement. The opt-out key embeds
            // psa.key, so an announcement with a different key shows again. The screen must be a
            // BaseFragmentDelegate, or the cast throws ClassCastException.
            configuration.publicServiceAnnouncement?.let { psa ->
                if (psa.isWithinValidity(clock.now())
                        && !preferences.getBoolean("doNotShowAgain_${psa.key}", false)) {

                    (screen as BaseFragmentDelegate).apply {
                        dialogQueue.runTransaction { activity ->
                            MaterialDialog(activity).show {
                                dialogShown = true
                                // Without cancelable(false), a back press or an outside tap would
                                // also dismiss it.
                                cancelable(false)
                                psa.title?.let { title(text = it) }
                                val binding = DataBindingUtil.inflate<AnnouncementBinding>(layoutInflater, R.layout.dialog_psa, null, false).apply {
                                    setAnnouncement(psa)
                                    actionButton.setOnClickListener(AnnouncementClickListener(this@AnnouncementPresenter, this@show, psa, this))
                                }
                                customView(view = binding.root)

                                // Resetting the flag lets a later call show the dialog again,
                                // unless the preference now blocks it.
                                onDismiss {
                                    dialogShown = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
