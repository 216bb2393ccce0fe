package hu.obroria.ellenorzo.ui.timetable.weekView

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import ag.a_2
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.lifecycle.LifecycleOwner
import auth.AuthenticationService
import d2.n_2
import dates.dayOfWeek
import dates.month
import dates.year
import app.timetable.detail.TimetableDetailArgs
import detailargs.restoreOrientation
import extras.timeTableItemDetailParameters
import extras.timetableSelectedDate
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity
import java.util.Calendar
import kf.e
import app.zaldano.ArgMappingFunction
import nh.d_2
import nh.o
import app.timetable.TimeTableRepository
import sensor.TimetableDelegate
import timetable.CalendarEvent
import timetable.TimetableEntry

/**
 * Loads lessons for the week that selectedWeekRelay holds and syncs those days through the
 * repository.
 */
class TimetableWeekViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authService: AuthenticationService,
    viewAttachable: ViewAttachable,
    timeTableRepository: TimeTableRepository,
    private val application: Application,
    private val delegate: TimetableDelegate
) : AuthenticatedListViewModelImpl<TimetableEntry>(callbackRegistry, uiCommandDispatcher, authService, viewAttachable),
    CalendarEvent,
    TimetableDelegate by delegate {

    companion object {
        private const val INITIAL_VALUE = 0
    }

    override var selectedWeek: d_2? = null

    private var pendingUpdate = false

    private val selectedWeekRelay = a_2<d_2>()

    init {
        listSource = Source(hasPreTasks = false, get = { profile ->
            selectedWeekRelay.k()
                .J { week ->
                    timeTableRepository.getObservableTimeTableFromDate(week.b0(o.q()), profile)
                }.y { it.fanned }
                .y(ArgMappingFunction(this))
        }, getTasks = { profile ->
            selectedWeekRelay.S()?.let { week ->
                timeTableRepository.syncDays(week.b0(o.q()), profile)
            } ?: e.c
        })

        isReloading = false

        if (currentProfile != null) loadInitial()

        // Any stop, including opening the detail screen, marks an update as pending. On the next
        // start the screen closes itself through the back action, which also returns the result.
        addOnStartCallback {
            if (pendingUpdate) {
                uiCommands.runTransaction(OnBackPressedAction)
                pendingUpdate = false
            }
        }
        addOnStopCallback {
            pendingUpdate = true
        }
    }

    override fun getEventsForDay(year: Int, month: Int): List<n_2> {
        // The requested month is 1-based
        return (listItems.value ?: emptyList())
            .filter {
                // The event month is 0-based and the requested month is 1-based, so an event in
                // January (0) matches a request for month 1.
                it.b.year == year
                        && it.b.month + 1 == month
            }
    }

    override fun createResultIntent(): Intent {
        return Intent().apply {
            selectedWeek?.let {
                // The relay week is preferred over selectedWeek and is shifted by selectedWeek's
                // day-of-week minus one. If the relay is empty, selectedWeek is returned
                // unchanged.
                timetableSelectedDate = selectedWeekRelay.S()?.A0(it.i0().d() - 1L) ?: it
            }
        }
    }

    override fun onWeekChanged(newFirstVisibleDay: Calendar) {
        with(newFirstVisibleDay) {
            // Only a scroll that lands on the calendar's first day of week changes the week, so
            // scrolling to a mid-week day keeps the current data.
            if (dayOfWeek == firstDayOfWeek) {
                val newWeekDate = b2.a_2.S(newFirstVisibleDay).c.c
                val hasChanged = selectedWeekRelay.S() != newWeekDate
                selectedWeekRelay.d(b2.a_2.S(newFirstVisibleDay).c.c)
                // The relay is written every time, but data is reloaded only when the week really
                // differs.
                if (hasChanged) {
                    updateWeekData()
                }
            }
        }
    }

    override fun g1(owner: LifecycleOwner) {
        onViewShown()
    }

    override fun onItemClick(item: n_2) {
        // School-year event entries have no lesson detail and cannot be clicked.
        if (item is TimetableEntry && !item.lesson.stateIsSchoolYearEventType) {
            appStoreContainer.logSelectItem(" TimetableWeek", item.lesson.subjectName ?: "", "TimeTableItemDetailActivity")
            pendingUpdate = true
            navigateTo<TimeTableItemDetailActivity> {
                timeTableItemDetailParameters = TimetableDetailArgs(
                    item.lesson.id,
                    item.lesson.subjectName,
                    item.lesson.subjectCategoryUid
                )
                restoreOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
        }
    }

    override fun v(owner: LifecycleOwner) {
        super.v(owner)
        onViewHidden()
    }
}
