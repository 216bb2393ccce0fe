package app.timetable.detail

import com.afollestad.materialdialogs.MaterialDialog as DialogBox
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

/**
 * Dialog callback. It signals the timetable list first, then reloads this detail's profile data.
 */
class TimeTableRefreshAction(private val viewModel: TimeTableItemDetailViewModelImpl) : (DialogBox) -> Unit {
    override fun invoke(dialog: DialogBox) {
        TimeTableViewModelImpl.unitSignal()
        viewModel.clearItems()
    }
}
