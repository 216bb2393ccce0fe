/*
 * Hands any error it receives to the view model's showError.
 */
package timetable.list

import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

class TimetableErrorHandler(private val viewModel: TimeTableViewModelImpl) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.showError(throwable)
    }

}
