package app.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.guardian.R

class PowerSaverIntentHandler(val intent: Intent?, val viewModel: LoginViewModelImpl) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        // The target must be a FragmentActivity; anything else throws ClassCastException outside the try.
        val activity: Activity = target as FragmentActivity
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            viewModel.showDialog(R.string.power_saver_failure_message)
        }
    }
}
