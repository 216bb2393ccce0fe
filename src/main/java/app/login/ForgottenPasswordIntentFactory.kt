/*
 * Builds an ACTION_VIEW intent for the forgotten-password page by formatting the current
 * institute's url into a string resource.
 */
package app.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.guardian.R

class ForgottenPasswordIntentFactory(val viewModel: LoginViewModelImpl) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        val context = viewModel.application
        val institute = viewModel.currentInstitute()
        // When there is no current institute, null is passed as the format argument.
        val url = context.getString(R.string.url_forgotten_password_to_institute, institute?.url)
        val uri = Uri.parse(url)
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
