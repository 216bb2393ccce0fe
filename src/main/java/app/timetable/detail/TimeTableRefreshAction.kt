/*
 * Dialog callback that emits the timetable list's refresh signal and then clears the detail view
 * model's items.
 */
package app.timetable.detail

import com.afollestad.materialdialogs.MaterialDialog
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl

class TimeTableRefreshAction(private val viewModel: TimeTableItemDetailViewModelImpl) : (MaterialDialog) -> Unit {
    /**
     * The dialog argument is ignored; only the two calls below run.
     */
    override fun invoke(dialog: MaterialDialog) {
        TimeTableViewModelImpl.unitSignal()
        viewModel.clearItems()
    }
}
