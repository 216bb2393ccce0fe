/*
 * Backs the timetable week list. A BehaviorSubject holds the selected week, and each distinct week
 * is switch-mapped to its local data. A sync pulls both days and weeks for the start of the
 * selected week. A companion PublishSubject lets any caller trigger a resync in every live
 * instance: each signal is switch-mapped to a profile stream, and sync errors are ignored.
 * Orientation handling is delegated to OrientationWatcher, so rotating opens the week view once
 * and rotating back re-arms it. Sensor listening follows onStart and onStop.
 */
package hu.obroria.ellenorzo.ui.timetable.list

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import app.zaldano.ArgMappingFunction
import io.reactivex.subjects.BehaviorSubject
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import auth.AuthenticationService
import app.extras.Endpoint
import dates.DateFormatter
import app.orientation.OrientationWatcher
import app.profile2.ProfileRepository
import app.timetable.TimeTableRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.ui.viewmodel.AuthenticatedListViewModel
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.TimeTableWeek
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.WeekFields
import timetable.list.TimeTableViewContract
import timetable.list.TimeTableWeekLoader
import timetable.list.WeekViewOpener
import io.reactivex.rxkotlin.subscribeBy

class TimeTableViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    uiDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    uiThreadActionListener: ViewAttachable,
    val calendarRepository: ProfileRepository,
    @JvmField val timetableRepository: TimeTableRepository,
    val profileProvider: Endpoint,
    val application: Application,
    val delegate: OrientationWatcher
) : AuthenticatedListViewModelImpl<TimeTableWeek>(callbackRegistry, uiDispatcher, authenticationService, uiThreadActionListener),
    TimeTableViewContract,
    OrientationWatcher by delegate {

    companion object {
        /**
         * It lives in the companion, so all instances share it. It does not replay, so a signal
         * sent before an instance subscribes in init is missed by that instance.
         */
        private val unitSignal = PublishSubject.create<Unit>()

        /**
         * Asks every timetable list to sync its selected week again, e.g. after a lesson detail
         * changed.
         */
        @JvmStatic
        fun unitSignal() = unitSignal.onNext(Unit)
    }

    val weekLiveData = MutableLiveData<LocalDate?>()
    /**
     * Replays the latest week to new subscribers. It starts empty, so getSelectedWeek returns null
     * and updateLocalData does nothing until a week is set.
     */
    private val weekSubject = BehaviorSubject.create<LocalDate>()

    /**
     * Set once the first rotation has been handled, and cleared only by the rotated-back listener.
     */
    private var weekViewStarted = false

    @JvmField var currentWeek: LocalDate? = null

    var calendarTitle: String? by bindableString(36)

    var topLevelProgressVisible: Boolean by bindableBoolean(220, false)

    private val progressSubject = PublishSubject.create<Boolean>()

    /**
     * The callback forwards each value it receives to progressSubject, the stream returned by
     * getLoadingState.
     */
    override var progressVisible: Boolean by bindableBoolean(151, false) { progressSubject.onNext(it) }

    override fun isRotated(): Boolean = delegate.isRotated()

    override fun getLoadingState() = progressSubject

    override fun getWeeksLiveData(): LiveData<LocalDate?> = weekLiveData

    override fun getHeaderText(): String? = calendarTitle

    override fun isLoading(): Boolean = progressVisible

    override fun hasData(): Boolean = topLevelProgressVisible

    init {
        showWithDefaults(
            ::observeLocalData,
            ::updateLocalData,
            false
        )
        @Suppress("UNCHECKED_CAST")
        val refreshes = unitSignal.switchMap(ArgMappingFunction(this, 14) as Function<Unit, Observable<Profile>>)
        // onErrorComplete keeps one failed sync from terminating the shared refresh subscription.
        // switchMapCompletable cancels a sync still running when the next profile arrives.
        val completableMapper = Function<Profile, Completable> { updateLocalData(it).onErrorComplete() }
        val disposable = refreshes.switchMapCompletable(completableMapper).subscribeBy()
        // Kept with the base class's disposables, so this subscription to the static subject can
        // be disposed together with the others.
        disposables.add(disposable)

        delegate.setOnRotatedListener(::startWeekView)
        delegate.setOnRotatedBackListener { weekViewStarted = false }
    }

    override fun getSelectedWeek(): LocalDate? = weekSubject.value

    override fun setSelectedWeek(week: LocalDate?) {
        // A null week is ignored and the previous selection stays, because an RxJava 2 subject
        // cannot emit null.
        if (week != null) {
            weekSubject.onNext(week)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // After stop, observers of getWeeksLiveData see null.
        weekLiveData.setValue(null)
        delegate.stopListening()
    }

    override fun onStart(owner: LifecycleOwner) {
        // The qualified super call picks the base class's onStart rather than an inherited
        // interface default.
        super<AuthenticatedListViewModelImpl>.onStart(owner)
        delegate.startListening()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        delegate.onAccuracyChanged(sensor, accuracy)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        delegate.onSensorChanged(event)
    }

    /**
     * Each newly selected week is mapped to its data; a new week replaces the previous one's
     * stream.
     */
    private fun observeLocalData(profile: Profile): Observable<List<TimeTableWeek>> =
        weekSubject.distinctUntilChanged().switchMap(app.sync.DispatchFunction(this, profile, 11) as io.reactivex.functions.Function<LocalDate, Observable<List<TimeTableWeek>>>)


    /**
     * With no selected week nothing is synced and the fallback Completable.complete() is returned.
     */
    private fun updateLocalData(profile: Profile): Completable =
        weekSubject.value?.let {
            // The week's date becomes the first instant of that day in the device's time zone.
            val group = it.atStartOfDay(ZoneId.systemDefault())
            // Days and weeks sync concurrently. mergeArray completes only after both finish and
            // fails as soon as either one fails.
            Completable.mergeArray(timetableRepository.syncDays(group, profile), timetableRepository.syncWeeks(group, profile))
        } ?: Completable.complete()

    // Opens the week view only once per rotation, and only while the watcher reports the rotated state
    private fun startWeekView() {
        if (!weekViewStarted) {
            if (delegate.isRotated()) {
                dialogQueue.dispatch(WeekViewOpener(this))
            }
            // This is set even when the watcher is not rotated, so further rotation callbacks do
            // nothing until rotating back clears the flag.
            weekViewStarted = true
        }
    }

    /**
     * For a week with numberOfWeek 12 and typeDescription "A", the resource receives the formatted
     * date, 12 and " (A)". A null or empty description gives an empty suffix, and a null week
     * returns just the formatted date.
     */
    fun formatCalendarTitle(classGroup: LocalDate, week: TimeTableWeek?): String = classGroup.let { DateFormatter.format(classGroup) }
        .let { group ->
            week?.run {
                application.getString(
                    R.string.timetable_calendarTitle,
                    group,
                    numberOfWeek,
                    typeDescription?.takeIf { it.isNotEmpty() }?.let { " ($typeDescription)" } ?: ""
                )
            }
            ?: group
        }
}
