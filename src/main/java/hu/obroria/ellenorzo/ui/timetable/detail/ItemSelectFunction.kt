package hu.obroria.ellenorzo.ui.timetable.detail

import app.timetable.detail.TimeTableItemDetailListItem
import app.timetable.detail.TimeTableItemDetailViewModel

/**
 * Forwards a list tap to the view model; a non-TimeTableItemDetailListItem argument fails the cast.
 */
class ItemSelectFunction(val receiver: TimeTableItemDetailViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = receiver.onSelect(p1 as TimeTableItemDetailListItem)
}
