package timetable

import timetableitem.TimetableEntry

/**
 * Forwards a tapped timetable entry to the view model's selection handler.
 */
class TimetableSelectFunction(private val viewModel: RecyclerViewState) :
    (TimetableEntry) -> Unit {
    override fun invoke(entry: TimetableEntry) {
        viewModel.onSelect(entry)
    }
}
