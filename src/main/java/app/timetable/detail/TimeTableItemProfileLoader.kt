/*
 * Loads the timetable item that the detail view model currently points at, for a fixed profile, as
 * a Maybe from the view model's repository.
 */
package app.timetable.detail

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.TimeTableItem
import io.reactivex.Maybe
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl

class TimeTableItemProfileLoader(
    private val viewModel: TimeTableItemDetailViewModelImpl,
    private val profile: Profile
) : () -> Maybe<TimeTableItem> {
    override fun invoke(): Maybe<TimeTableItem> {
        // The uid is read from the view model on each call, so every invocation uses the value
        // current at that time.
        return viewModel.timeTableRepository.getItem(
            viewModel.timeTableItemUid,
            profile
        )
    }
}
