package app.login

import android.app.Activity
import android.content.Intent
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl

class ActivityResultHandler(val viewModel: LoginViewModelImpl) : (Pair<Int?, Intent?>) -> Unit {
    override fun invoke(result: Pair<Int?, Intent?>) {
        val (resultCode, intent) = result
        // A null result code counts as not OK.
        if (resultCode != Activity.RESULT_OK) {
            // Result not OK: store the refusal and go on
            viewModel.powerSaverSetting.set(false)
            // Sets loginState to 3 before continuing, so the refusal path resumes the login flow.
            viewModel.loginState = 3
            viewModel.continueLogin()
        } else {
            // Result OK: store it and start the returned intent from an activity
            viewModel.powerSaverSetting.set(true)
            // The intent is started later, once an activity is available.
            viewModel.activityHolder.withActivity(PowerSaverIntentHandler(intent, viewModel))
        }
    }
}
