/*
 * Runs as a Consumer of the subscription's Disposable, the shape RxJava's doOnSubscribe takes. It
 * only turns the view model's reservation progress flag on and ignores the disposable; kind is
 * kept but not read here.
 */
package auth

import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the reservation progress of the consulting hours screen once a cancellation starts (kind
 * 4, case 5 of app.sync.DispatchFunction); DispatchRunnable kind 2 hides it when it ends.
 */
class ReservationResultFunction(val viewModel: ConsultingHoursViewModelImpl, val kind: Int) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.reservationProgressVisible = true
    }
}
