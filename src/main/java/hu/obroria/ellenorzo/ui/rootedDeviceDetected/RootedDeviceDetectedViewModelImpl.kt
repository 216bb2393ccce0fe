/*
 * Handles the two buttons of the rooted device warning. The positive button does nothing until the
 * check box is ticked; then it stores the skip flag and starts over at the splash screen. The
 * negative button closes the app's activities.
 */
package hu.obroria.ellenorzo.ui.rootedDeviceDetected

import android.content.Intent
import android.content.SharedPreferences
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.ui.splash.SplashActivity
import yd.RootedDeviceDetectedViewModel

/**
 * The warning on a rooted device: the user may go on, once the check box says the risk is
 * accepted, which the splash screen then remembers; or leave the app.
 */
class RootedDeviceDetectedViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val preferences: SharedPreferences,
    viewAttachable: ViewAttachable
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    RootedDeviceDetectedViewModel {

    // 163 is the binding id of the check box's value.
    override var isChecked by bindBoolean(163)

    override fun onPositiveClick() {
        if (!isChecked) return
        // The flag is written before the splash screen starts; apply updates the in-memory
        // preferences at once, so the new splash screen sees it even before the disk write ends.
        preferences.edit().putBoolean(SKIP_ROOTED_DEVICE_CHECK, true).apply()
        startActivity { activity -> Intent(activity, SplashActivity::class.java) }
        finishActivity()
    }

    /**
     * finishAffinity closes this activity and those below it in the task.
     */
    override fun onNegativeClick() = finishAffinity()

    companion object {
        /** The preference that the splash screen reads before its root check. */
        const val SKIP_ROOTED_DEVICE_CHECK = "skipRootedDeviceCheck"
    }
}
