/*
 * A callback that hands every cancellation error, unfiltered, to the view model's error dialog
 * helper.
 */
package ui.ellavan

import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.inflateFatalErrorDialog

/**
 * A failed cancellation is shown as an error (network errors without a dialog).
 */
class CancelReservationErrorHandler(val viewModel: ConsultingHoursViewModelImpl) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.inflateFatalErrorDialog(exception = throwable)
    }
}
