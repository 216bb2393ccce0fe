/*
 * Starts the app's launch activity in a fresh task and then ends the process; if the package has
 * no launch intent, the process just exits.
 */
package app.ui.actions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlin.system.exitProcess

class RestartAppAction(
    private val host: BaseFragmentDelegate
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        intent?.let {
            activity.startActivity(Intent.makeRestartActivityTask(it.component))
        }
        exitProcess(0)
    }
}
