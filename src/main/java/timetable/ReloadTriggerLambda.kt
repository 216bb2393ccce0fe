/*
 * Each call emits one Unit on the view model's refreshSignal, requesting a reload.
 */
package timetable

import hu.obroria.ellenorzo.ui.timetable.day.TimetableDayViewModelImpl

class ReloadTriggerLambda(private val viewModel: TimetableDayViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.refreshSignal.onNext(Unit)
    }
}
