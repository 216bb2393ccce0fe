package hu.obroria.ellenorzo.ui.timetable.weekView

import androidx.core.content.ContextCompat
import app.lazy.CancellationChecker
import app.timetable.TimeTableState
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.guardian.R
import io.reactivex.functions.Function
import resources.ResourceUtils
import weekview.TimetableEntry

/**
 * The items of a timetable state; Empty has none.
 */
val TimeTableState.fanned: List<TimeTableItem>
    get() = when (this) {
        TimeTableState.Empty -> emptyList()
        is TimeTableState.Items -> items
    }

/**
 * Turns a loaded week's items into week view events and adds them to the events shown so far, so
 * weeks seen before stay in the view; a lesson loaded again replaces its earlier event.
 */
class WeekEventMapper(private val viewModel: TimetableWeekViewModelImpl) : Function<List<TimeTableItem>, List<TimetableEntry>> {

    override fun apply(items: List<TimeTableItem>): List<TimetableEntry> {
        val context = viewModel.app.applicationContext
        val events = items.map { item ->
            TimetableEntry(item).apply {
                // School-year events all share one colour; lessons get their subject category's.
                color = ContextCompat.getColor(
                    context,
                    if (item.stateIsSchoolYearEventType) R.color.accessorColor
                    else ResourceUtils.subjectColor(item.subjectCategoryUid)
                )
                // Only entries that start and end at the same time keep their own name
                name = item.name.takeIf { item.startTime == item.endTime } ?: lessonText(item)
            }
        }
        val existing = viewModel.calendarEvents.value ?: emptyList()
        return (events + existing).distinctBy { it.lesson.id }
    }

    /**
     * The subject, the room (or cancelled / digital) in parentheses, and a line of markers for
     * homework, e-learning, announced test, classwork, supply teacher and attachments.
     */
    private fun lessonText(item: TimeTableItem): String {
        val context = viewModel.app.applicationContext
        val builder = StringBuilder()
        builder.append(item.subjectName)
        val room = if (CancellationChecker.isCancelled(item, context)) {
            context.getString(R.string.timetable_item_class_cancelled)
        } else if (!item.isDigitalLesson) {
            item.classroom ?: ""
        } else {
            context.getString(R.string.timetable_item_class_digital)
        }
        if (room.isNotBlank()) builder.append("\n($room)")
        val markers = StringBuilder()
        if (!item.homeWorkUid.isNullOrEmpty()) markers.append("\uD83C\uDFE0")
        if (!item.elriRaGroupId.isNullOrEmpty()) markers.append("\uD83C\uDF10")
        if (!item.zaldaNoUid.isNullOrEmpty()) markers.append("\uD83D\uDCDD")
        if (!item.classworkGroupId.isNullOrEmpty()) markers.append("\uD83D\uDCD1")
        if (!item.supplyTeacher.isNullOrEmpty()) markers.append("\uD83D\uDC64")
        if (item.attachments.isNotEmpty()) markers.append("\uD83D\uDCCE")
        if (markers.isNotEmpty()) builder.append("\n").append(markers)
        return builder.toString()
    }
}
