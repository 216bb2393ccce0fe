/*
 * Lets a MaterialDialog button close the timetable detail screen through the view model's
 * finishActivity; the dialog passed in is not read.
 */
package app.timetable.detail

import com.afollestad.materialdialogs.MaterialDialog
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl

/**
 * Dialog button action that closes the detail screen.
 */
class CloseActivityAction(private val viewModel: TimeTableItemDetailViewModelImpl) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        viewModel.finishActivity()
    }
}
