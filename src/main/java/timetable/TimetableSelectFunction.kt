/*
 * Forwards a click on any timetable entry to the view model's onItemClick.
 */
package timetable

import timetable.TimetableEntry

class TimetableSelectFunction(private val viewModel: TimetableDayViewModel) :
    (TimetableEntry) -> Unit {
    override fun invoke(entry: TimetableEntry) {
        viewModel.onItemClick(entry)
    }
}
