/*
 * A dialog callback that ignores the dialog and asks the view model's navigator to request a
 * rating, passing the view model itself.
 */
package hu.obroria.ellenorzo.ui.ellavan

import com.afollestad.materialdialogs.MaterialDialog

class ReservationSuccessHandler(
        private val viewModel: ConsultingHoursViewModelImpl
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        viewModel.navigator.requestRating(viewModel)
    }
}
