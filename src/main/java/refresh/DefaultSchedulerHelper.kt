package refresh

import app.rx2.p_2
import app.rx2.u_2
import hu.obroria.ellenorzo.data.model.Profile
import logging.logIt
import app.profile2.ProfileRepository
import java.util.concurrent.TimeUnit

class DefaultSchedulerHelper(
    private val profileProvider: ProfileRepository,
    private val stateStore: nh.b_2,
) : RefreshSource {
    private val refreshRelay = ag.c_2<RefreshTrigger>()
    /**
     * This map is keyed by profile id. A profile keeps its first recorded state unless
     * forceRefresh is set.
     */
    private var statesByProfile = mutableMapOf<String, nh.c_2>()
    private val refreshTrigger: ag.a_2<Unit> = ag.a_2.R(Unit)
    private val scheduler: u_2 = zf.a_2.a
    private var currentState: nh.c_2 = nh.c_2.t

    fun toIntervalState(scheduler: u_2): nh.c_2 = nh.c_2.Z(scheduler.a(TimeUnit.MILLISECONDS))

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
        loader: (Profile) -> p_2<T>,
        refresher: (Profile) -> cf.a_2,
        forceRefresh: Boolean
    ): p_2<Resource<T>> {
        val profileData = profileProvider
            .getSelectedProfile()
            .l(Profile::id)
            .J { profile ->
                // The state is recorded on the first load of a profile, or on every load when forced
                if (forceRefresh || profile.id !in statesByProfile) {
                    // This records whatever state the last refresh request left, or nh.c_2.t if no
                    // request has arrived yet.
                    statesByProfile[profile.id] = currentState
                }
                loader(profile).y<Resource<T>> { data -> Resource.Success(data) }
            }
        // General triggers pass only once some profile has been loaded. FORCED triggers always
        // pass.
        val refreshRequests = p_2.z(
            refreshRelay.r { statesByProfile.isNotEmpty() },
            refreshRelay.r { it == RefreshTrigger.FORCED }
        )
            .n(ff.e<RefreshTrigger> { currentState = toIntervalState(scheduler) }, hf.a_2.d, hf.a_2.c, hf.a_2.c)
            .logIt(2000) { "RefreshAdapter::REFRESH(Reason.$it)" }
        return p_2.z(
            profileData,
            refreshRequests
                .y(hf.a_2.n_2(TimeUnit.MILLISECONDS, scheduler))
                .J { _ ->
                    profileProvider
                        .getSelectedProfile()
                        .J { profile -> refresher(profile).toObservable<Resource<T>>() }
                }
        )
            .A(df.a_2.b())
            .logIt(2000) { "RefreshAdapter::$it" }
    }
}
