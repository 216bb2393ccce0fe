/*
 * Logs login errors through the view model's logger, except NoSuchElementException, which is
 * ignored.
 */
package app.login

import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import java.util.NoSuchElementException

class LoginErrorHandler(val viewModel: LoginViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error !is NoSuchElementException) {
            viewModel.logger.error(error.message, error)
        }
    }
}
