/*
 * Handles a Throwable from consulting-hours work by raising dialogs on the view model.
 */
package ui.ellavan

import app.api.error.isNetworkError
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.inflateErrorDialog
import hu.obroria.ellenorzo.ui.ellavan.inflateFatalErrorDialog
import hu.obroria.guardian.R

class EllaVanErrorHandler(val viewModel: ConsultingHoursViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // For errors that isNetworkError accepts, the place-reservation failure message is shown.
        if (throwable.isNetworkError) {
            viewModel.inflateErrorDialog(
                messageRes = R.string.ConsultingHours_PlaceReservation_Alert_Failed_Message
            )

        }

        viewModel.inflateFatalErrorDialog(exception = throwable)
    }
}
