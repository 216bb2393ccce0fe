package app.timetable.detail

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl

/**
 * Fetches the timetable item for the detail uid. It returns Any?, so callers must cast the result.
 */
class TimeTableItemProfileLoader(
    private val viewModel: TimeTableItemDetailViewModelImpl,
    private val profile: Profile
) : () -> Any? {
    override fun invoke(): Any? {
        return viewModel.timeTableRepository.getTimeTableItem(
            viewModel.detailParametersUid,
            profile
        )
    }
}
