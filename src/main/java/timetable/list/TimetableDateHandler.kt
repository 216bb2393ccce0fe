/*
 * Passes a picked date to the view model by storing it in weekLiveData.
 */
package timetable.list

import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

class TimetableDateHandler(private val viewModel: TimeTableViewModelImpl) : (org.threeten.bp.LocalDate) -> Unit {

    override fun invoke(date: org.threeten.bp.LocalDate) {
        viewModel.weekLiveData.value = date
    }

}
