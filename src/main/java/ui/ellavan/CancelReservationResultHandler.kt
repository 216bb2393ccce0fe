/*
 * Reports the result of a reservation cancellation: true raises the success message and false the
 * failure message, both through the view model's inflateErrorDialog.
 */
package ui.ellavan

import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.inflateErrorDialog
import hu.obroria.guardian.R

class CancelReservationResultHandler(val viewModel: ConsultingHoursViewModelImpl) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) viewModel.inflateErrorDialog(R.string.ConsultingHours_CancelReservation_Success)
        else viewModel.inflateErrorDialog(R.string.ConsultingHours_CancelReservation_Failure)
    }
}
