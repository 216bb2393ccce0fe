/*
 * Drives one day of the timetable screen. Setting day pushes the date into a subject, which is
 * combined with the active profile. Each pair switch-maps to a timetable load, so an older load is
 * dropped when a newer pair arrives. The result is mapped to entries and applied to the visibility
 * flags and items on the main thread. A minute-aligned timer runs between onResume and onPause and
 * triggers reloads, and clicks on lessons that are not cancelled open a detail screen.
 */
package hu.obroria.ellenorzo.ui.timetable.day

import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import android.app.Application
import app.accesscontrol.ProfileActionFunction
import app.timetable.TimeTableState
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.lazy.CancellationChecker
import app.profile2.ProfileRepository
import app.timetable.TimeTableRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import timetable.TimetableEntry
import timetable.TimetableLesson
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.functions.BiFunction
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import timer.ReloadConsumer
import timer.TimerHolder
import timer.TimerHolderImpl
import timetable.ReloadTriggerLambda
import timetable.TimetableDayViewModel
import timetable.TimetableDetailIntentFactory
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction
import java.util.concurrent.TimeUnit
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * timerHolder must be a TimerHolderImpl, because onPause and onResume cast it to reach clear and
 * its disposables.
 */
class TimetableDayViewModelImpl(
    bindingCallbackRegistry: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    profileRepository: ProfileRepository,
    timeTableRepository: TimeTableRepository,
    private val application: Application,
    private val timerHolder: TimerHolder
) : BaseFragmentDelegate(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewAttachable
), TimetableDayViewModel {

    @get:Bindable
    override var progressVisible: Boolean by bindBoolean(151)

    /**
     * This flag and emptyViewVisible are set together from the same list, so after the first
     * result exactly one of them is true.
     */
    @get:Bindable
    override var listViewVisible: Boolean by bindBoolean(99)

    @get:Bindable
    override var emptyViewVisible: Boolean by bindBoolean(67)

    /**
     * Replaced wholesale with each loaded list, and set from the main-thread observer.
     */
    override val items = MutableLiveData<List<TimetableEntry>>()

    /**
     * Assigning null, or the same day again, emits nothing to the subject, so no reload starts.
     */
    override var day: LocalDate? by SelectedDayProperty(this)
    /**
     * Has no initial value, so combineLatest emits nothing until a non-null day has been set and
     * the profile source has emitted.
     */
    private val selectedDaySubject = BehaviorSubject.create<LocalDate>()

    /**
     * Starts with Unit, so every new subscriber receives one value immediately.
     */
    val refreshSignal = BehaviorSubject.createDefault(Unit)

    private class SelectedDayProperty(
        private val viewModel: TimetableDayViewModelImpl,
    ) : ObservableProperty<LocalDate?>(null) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: LocalDate?,
            newValue: LocalDate?
        ) {
            // Setting the same day twice gives equal old and new values and is ignored; a change
            // to null is also ignored, so the last loaded day stays on screen.
            if (oldValue != newValue) newValue?.let { viewModel.selectedDaySubject.onNext(it) }
        }
    }

    /**
     * Each new day or profile reloads the timetable, and the result is delivered on the scheduler
     * given to observeOn; the subscription is held in disposables.
     */
    init {
        // The numeric argument selects the merged function implementation.
        val disposable =
            Observable.combineLatest(selectedDaySubject, profileRepository.observeActiveProfile(), BiFunction { day: LocalDate, profile: Profile -> day to profile })
                .switchMap { dayAndProfile -> ProfileActionFunction(this, timeTableRepository, 14).apply(dayAndProfile) as Observable<TimeTableState> }
                .map(RealmCallbackFunction(this, 15) as io.reactivex.functions.Function<TimeTableState, List<TimetableEntry>>)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { throwable: Throwable -> showError(throwable) },
            onNext = { list: List<TimetableEntry> ->
                listViewVisible = !list.isEmpty()
                emptyViewVisible = list.isEmpty()
                items.setValue(list)
            },
        )
        // Held in the base delegate's disposables rather than the timer, so onPause does not stop
        // the data subscription.
        disposables.add(disposable)
    }

    /**
     * Clearing the timer stops the per-minute reloads while the screen is not resumed.
     */
    override fun onPause(owner: LifecycleOwner) {
        (timerHolder as TimerHolderImpl).clear()
    }

    /**
     * Example: at second 45 the start interval is 15, so the first tick comes 15 seconds later, on
     * the full minute, and then every 60 seconds.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Seconds left until the next full minute; afterwards the timer fires every minute.
        val startInterval =
            60L - ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(System.currentTimeMillis()),
                ZoneId.systemDefault()
            ).second
        val reloadTrigger = ReloadTriggerLambda(this)
        val timer = timerHolder as TimerHolderImpl
        // Cleared before adding, so a second onResume without an onPause does not leave two timers
        // running.
        timer.clear()
        // Because second is 0 to 59, the start interval is always 1 to 60, and neither max call
        // changes its value.
        val disposable =
            Observable.interval(Math.max(0L, startInterval), Math.max(0L, 60L), TimeUnit.SECONDS, Schedulers.computation()).subscribeBy(
            onNext = ReloadConsumer(reloadTrigger),
        )
        // Stored in the holder's disposables, which is what clear in onPause and onResume
        // disposes.
        timer.disposables.add(disposable)
    }

    /**
     * The remaining lifecycle callbacks do nothing; only resume and pause manage the timer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onItemClick(item: TimetableEntry) {
        // Only lessons not reported as cancelled open the detail screen; other entries and
        // cancelled lessons are ignored.
        if (item is TimetableLesson && !CancellationChecker.isCancelled(
                item.lesson,
                application
            )
        ) {
            // A null subject name is logged as an empty string.
            appStoreServiceContainer.logSelectItem(
                "TimetableDay",
                item.lesson.subjectName.orEmpty(),
                "TimeTableItemDetailActivity"
            )
            startActivityForIntent(TimetableDetailIntentFactory(item))
        }
    }

    override fun onCleared() {
    }
}
