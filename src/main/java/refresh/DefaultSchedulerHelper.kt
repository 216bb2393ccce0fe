package refresh

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import hu.obroria.ellenorzo.data.model.Profile
import debug.logEach as logIt
import app.profile2.ProfileRepository
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import org.threeten.bp.Duration

class DefaultSchedulerHelper(
    private val profileProvider: ProfileRepository,
    private val stateStore: Duration,
) : RefreshSource {
    private val refreshRelay = PublishSubject.create<RefreshTrigger>()
    /**
     * This map is keyed by profile id. A profile keeps its first recorded state unless
     * forceRefresh is set.
     */
    private var statesByProfile = mutableMapOf<String, Instant>()
    // The schedule sync of another version of this helper (the last cases of app.sync.ActionLambda
    // and DispatchFunction) reads the profiles, these states and a refresh api; no job runs it here.
    @JvmField val scheduleDao = profileProvider
    @JvmField val schedulerStates: Map<String, Instant> = statesByProfile
    lateinit var api: ScheduleApi
    private val refreshTrigger: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)
    private val scheduler: Scheduler = Schedulers.computation()
    private var currentState: Instant = Instant.EPOCH

    fun toIntervalState(scheduler: Scheduler): Instant = Instant.ofEpochMilli(scheduler.now(TimeUnit.MILLISECONDS))

    /**
     * Subscribes to a source to emit refresh state
     *
     * @param loader The function to load data
     * @param refresher A custom action to execute if refresh is required
     * @param forceRefresh If `true`, then the load state of the profile is always recorded again
     *
     * The data of the selected profile is merged with the results of the refresh requests, both
     * delivered on the main thread.
     */
    override fun <T> observeRefresh(
        loader: (Profile) -> Observable<T>,
        refresher: (Profile) -> Completable,
        forceRefresh: Boolean
    ): Observable<Resource<T>> {
        val profileData = profileProvider
            .getSelectedProfile()
            .distinctUntilChanged(Profile::id)
            .switchMap { profile ->
                // The state is recorded on the first load of a profile, or on every load when forced
                if (forceRefresh || profile.id !in statesByProfile) {
                    // This records whatever state the last refresh request left, or nh.c_2.t if no
                    // request has arrived yet.
                    statesByProfile[profile.id] = currentState
                }
                loader(profile).map<Resource<T>> { data -> Resource.Success(data) }
            }
        // General triggers pass only once some profile has been loaded. FORCED triggers always
        // pass.
        val refreshRequests = Observable.merge(
            refreshRelay.filter { statesByProfile.isNotEmpty() },
            refreshRelay.filter { it == RefreshTrigger.User }
        )
            .doOnNext { currentState = toIntervalState(scheduler) }
            .logIt(2000) { "RefreshAdapter::REFRESH(Reason.$it)" }
        return Observable.merge(
            profileData,
            refreshRequests
                .timestamp(TimeUnit.MILLISECONDS, scheduler)
                .switchMap { _ ->
                    profileProvider
                        .getSelectedProfile()
                        .switchMap { profile -> refresher(profile).toObservable<Resource<T>>() }
                }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .logIt(2000) { "RefreshAdapter::$it" }
    }
}
