package timetable.list

import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

/**
 * Publishes a date returned from the week view as the new weekLiveData value.
 */
class TimetableDateHandler(private val viewModel: TimeTableViewModelImpl) : (nh.d_2) -> Unit {

    override fun invoke(date: nh.d_2) {
        viewModel.weekLiveData.value = date
    }

}
