package app.timetable.detail

import app.dialog.DialogBox
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

/**
 * Dialog callback. It signals the timetable list first, then reloads this detail's profile data.
 */
class TimeTableRefreshAction(private val viewModel: TimeTableItemDetailViewModelImpl) : (DialogBox) -> Unit {
    override fun invoke(dialog: DialogBox) {
        TimeTableViewModelImpl.unitSignal()
        viewModel.getProfileDetail()
    }
}
