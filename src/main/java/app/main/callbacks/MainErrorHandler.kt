/*
 * Error callback that logs the throwable's localized message through the main activity's logger.
 */
package app.main.callbacks

import hu.obroria.ellenorzo.ui.main.MainActivity

class MainErrorHandler(private val activity: MainActivity) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        activity.logger.error(e.localizedMessage)
    }
}
