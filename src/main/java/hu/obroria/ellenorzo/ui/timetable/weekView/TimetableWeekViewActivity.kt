/*
 * Hosts the timetable week grid: it binds the layout to the view model, gives the view model the
 * date passed in the intent, and sets how the grid labels times, weekday headers, day numbers and
 * the month side title. Scrolling reports each new first visible day to the view model, which
 * decides whether a new week must be loaded. When the view model's screens data changes, the grid
 * is redrawn. On Back, the view model's result intent goes to the caller before the activity
 * finishes in portrait.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alamkanak.weekview.WeekView
import com.alamkanak.weekview.DateTimeInterpreter
import com.alamkanak.weekview.WeekDaySubtitleInterpreter
import app.binding.WeekViewBinding
import dates.month
import dates.toCalendar
import app.extras.timetableSelectedDate
import hu.obroria.guardian.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle
import timetable.BaseTimetableActivity
import calendar.CalendarEvent

class TimetableWeekViewActivity : BaseTimetableActivity() {
    lateinit var viewModel: CalendarEvent

    private val locale = Locale.getDefault()

    lateinit var binding: WeekViewBinding

    override fun getFragmentActions() = viewModel.pendingTransaction

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        // The result is set first so the caller receives the date built from the last shown week,
        // and portrait is forced before finishing.
        setResult(Activity.RESULT_OK, viewModel.createResultIntent())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<WeekViewBinding>(this, R.layout.timetable_weekview_activity)
            .apply {
                setWeekItem(viewModel)
            }
        this.binding = binding
        lifecycle.addObserver(viewModel)

        // This may be null, in which case the grid is not moved to any week below.
        viewModel.selectedWeek = intent.timetableSelectedDate

        with(binding.weekView) {
            dateTimeInterpreter = object : DateTimeInterpreter {

                // Full weekday name in the locale captured when the activity was created.
                private val weekdayFormat = SimpleDateFormat("EEEE", locale)

                override fun interpretTime(hour: Int, minutes: Int): String {
                    val time = LocalTime.of(hour, minutes)
                    // Localized short time format in the ISO chronology
                    val formatter = DateTimeFormatterBuilder().apply { appendLocalized(null, FormatStyle.SHORT) }.toFormatter().withChronology(IsoChronology.INSTANCE)
                    return formatter.format(time)
                }

                override fun interpretDate(date: Calendar): String =
                    weekdayFormat.format(date.time)
            }
            weekDaySubtitleInterpreter = object : WeekDaySubtitleInterpreter {

                private val dayFormat = SimpleDateFormat("d", locale)

                override fun interpretDate(date: Calendar): String =
                    dayFormat.format(date.time)
            }
            scrollListener = object : WeekView.ScrollListener {
                private val monthFormat = SimpleDateFormat("MMM", locale)

                override fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar, oldFirstVisibleDay: Calendar?) {
                    // The side title changes only on the first callback or when the month differs,
                    // e.g. when scrolling from the 30th into the 1st of the next month.
                    if (oldFirstVisibleDay == null || oldFirstVisibleDay.month != newFirstVisibleDay.month) {
                        binding.weekView.setSideTitleText(monthFormat.format(newFirstVisibleDay.time))
                    }
                    // The view model further filters these calls down to week starts.
                    if (oldFirstVisibleDay != newFirstVisibleDay) {
                        viewModel.onWeekChanged(newFirstVisibleDay)
                    }
                }
            }
        }

        // Jumps to the first day of the selected week
        viewModel.selectedWeek?.let {
            // ISO weekdays run from Monday=1 to Sunday=7, so a Thursday (4) goes back 3 days to
            // Monday, taken at midnight in the system zone.
            binding.weekView.goToDate(it.minusDays(it.dayOfWeek.value - 1L).atStartOfDay(ZoneId.systemDefault()).toCalendar())
        }

        // Any emission of screens asks the grid to redraw its events.
        viewModel.screens.observe(this) { binding.weekView.notifyDatasetChanged() }
    }
}
