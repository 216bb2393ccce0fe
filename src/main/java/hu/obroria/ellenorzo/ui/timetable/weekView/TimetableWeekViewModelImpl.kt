/*
 * Supplies the week grid with timetable entries for the week currently on screen and handles
 * leaving the screen. The first visible day reported by the activity is pushed into a relay, and
 * the list source observes and syncs the repository for that week, so moving to another week
 * switches the data stream. Lifecycle callbacks share a pendingUpdate flag: after the screen has
 * been stopped, it closes the week view on the next start through the dialog queue. Rotating back
 * to portrait also closes it. On leaving, the result intent carries the selected weekday moved
 * into the shown week.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.subjects.BehaviorSubject
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.lifecycle.LifecycleOwner
import auth.AuthenticationService
import com.alamkanak.weekview.WeekViewEvent
import dates.dayOfWeek
import dates.month
import dates.year
import app.timetable.detail.TimeTableItemDetailParameters
import app.timetable.detail.restoreOrientation
import app.extras.timeTableItemDetailParameters
import app.extras.timetableSelectedDate
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity
import java.util.Calendar
import io.reactivex.Completable
import org.threeten.bp.LocalDate
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import app.timetable.TimeTableRepository
import sensor.TimetableDelegate
import calendar.CalendarEvent
import weekview.TimetableEntry
import app.zaldano.ArgMappingFunction
import hu.obroria.ellenorzo.data.model.TimeTableItem

class TimetableWeekViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authService: AuthenticationService,
    viewAttachable: ViewAttachable,
    timeTableRepository: TimeTableRepository,
    val app: Application,
    private val delegate: TimetableDelegate
) : SourceListViewModelImpl<TimetableEntry>(callbackRegistry, uiCommandDispatcher, authService, viewAttachable),
    CalendarEvent,
    TimetableDelegate by delegate {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    /**
     * Date handed in by the activity from its intent; its weekday is kept when the result is
     * built.
     */
    override var selectedWeek: LocalDate? = null

    /**
     * Set on every stop and before opening item details; checked and cleared on the next start.
     */
    private var pendingUpdate = false

    /**
     * Holds the first day of the displayed week; it stays empty until onWeekChanged first sees a
     * week start.
     */
    private val selectedWeekRelay = BehaviorSubject.create<LocalDate>()

    init {
        // switchMap drops the previous week's repository stream as soon as another distinct week
        // arrives. The tasks sync from midnight of that week in the system zone, or complete at
        // once when no week is set yet.
        listSource = Source(hasPreTasks = false, get = { profile ->
            selectedWeekRelay.distinctUntilChanged()
                .switchMap { week ->
                    timeTableRepository.observeNextDays(week, profile)
                }.map { it.fanned }
                .map(ArgMappingFunction(this, 15) as io.reactivex.functions.Function<List<TimeTableItem>, List<TimetableEntry>>)
        }, getTasks = { profile ->
            selectedWeekRelay.value?.let { week ->
                timeTableRepository.syncDays(week.atStartOfDay(ZoneId.systemDefault()), profile)
            } ?: Completable.complete()
        })

        isReloading = false

        // Without a current profile, nothing is loaded here.
        if (currentProfile != null) loadInitial()

        addOnStartCallback {
            if (pendingUpdate) {
                // A return from any stopped state, including the detail screen, therefore ends the
                // week view.
                dialogQueue.runTransaction(OnBackPressedAction)
                pendingUpdate = false
            }
        }
        addOnStopCallback {
            pendingUpdate = true
        }
        // Turning the device back to portrait leaves the week view the same way.
        setOnRotatedBackListener { dialogQueue.runTransaction(OnBackPressedAction) }
    }

    override fun getEventsForDay(year: Int, month: Int): List<WeekViewEvent> {
        // The requested month is 1-based
        return (listItems.value ?: emptyList())
            .filter {
                // The requested month is compared to startTime.month plus one, so a request for
                // month 3 matches a month value of 2.
                it.startTime.year == year
                        && it.startTime.month + 1 == month
            }
    }

    override fun createResultIntent(): Intent {
        return Intent().apply {
            selectedWeek?.let {
                // Example: a Wednesday selection (value 3) and a shown week starting on a Monday
                // give that Monday plus 2 days, the Wednesday of the shown week. When no week has
                // been shown, the original date is kept.
                timetableSelectedDate = selectedWeekRelay.value?.plusDays(it.dayOfWeek.value - 1L) ?: it
            }
        }
    }

    override fun onWeekChanged(newFirstVisibleDay: Calendar) {
        with(newFirstVisibleDay) {
            // Only days equal to the calendar's first day of week count, so scrolling inside a
            // week changes nothing.
            if (dayOfWeek == firstDayOfWeek) {
                val newWeekDate = DateTimeUtils.toZonedDateTime(newFirstVisibleDay).toLocalDate()
                // hasChanged is read before onNext, so updateWeekData runs only when the week
                // actually moves. Repeated weeks still reach the relay and are dropped by
                // distinctUntilChanged upstream.
                val hasChanged = selectedWeekRelay.value != newWeekDate
                selectedWeekRelay.onNext(DateTimeUtils.toZonedDateTime(newFirstVisibleDay).toLocalDate())
                if (hasChanged) {
                    updateWeekData()
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        onViewShown()
    }

    override fun onItemClick(item: WeekViewEvent) {
        // Non-timetable events and school-year event entries ignore clicks. Opening details sets
        // pendingUpdate so the week view closes on return, and the detail screen receives sensor
        // portrait to restore.
        if (item is TimetableEntry && !item.lesson.stateIsSchoolYearEventType) {
            appStoreServiceContainer.logSelectItem(" TimetableWeek", item.lesson.subjectName ?: "", "TimeTableItemDetailActivity")
            pendingUpdate = true
            navigateTo<TimeTableItemDetailActivity> {
                timeTableItemDetailParameters = TimeTableItemDetailParameters(
                    item.lesson.id,
                    item.lesson.subjectName,
                    item.lesson.subjectCategoryUid
                )
                restoreOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onViewHidden()
    }
}
