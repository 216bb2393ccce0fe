package auth

import api.ApiClientFactory
import app.zaldano.ProfileActionFunction
import binding.RequestFunctions
import calendar.CalendarUtils
import app.quamevo.ProfileActionLambda
import db.UserRepository
import debug.logEach
import extension.TokenFunctions
import hu.obroria.ellenorzo.data.local.subject.SubjectFunctions
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction
import hu.obroria.ellenorzo.data.model.BaseProfile
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.realm.MappingFunction
import hu.obroria.ellenorzo.data.realm.RealmCallbackFunction
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceFunction
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.DispatchConsumer
import app.notification.DtoMapper
import of.b0_2
import of.d0_2
import of.f0_2
import of.g0_2
import of.p0_2
import of.q0_2
import of.w0_2
import app.profile.ProfileLoader
import app.profile.StudentRemoteSource
import app.profile.UpdateProfileResult
import app.profile2.ProfileRepository
import result.LoginResult
import streams.StreamFunctions
import time.Clock
import java.util.Locale

/**
 * Session state holder: every state change goes through stateSubject, and callers read the
 * replayed state stream.
 */
@Suppress("LongParameterList")
class AuthenticationServiceImpl(
    val idpApi: IdpApiV1,
    val profileRepository: ProfileRepository,
    val tokenRepository: ApiClientFactory,
    val schoolYearRepository: StudentRemoteSource,
    val sessionStore: ProfileLoader,
    val eventBus: Clock,
    val userRepository: UserRepository,
    val supportedRoles: List<SupportedRole>,
    val signer: Signer,
) : AuthManager {

    /**
     * Assigned nowhere in the code shown here; the current state is read from the replayed stream
     * instead.
     */
    var currentState: AuthenticationState? = null

    val disposables = ef.b_2()
    val logger: jh.b_2 by lazy { jh.c_2.d("Auth") }

    val stateSubject: ag.e<cf.p_2<AuthenticationState>> = ag.c_2()

    override val state: cf.p_2<AuthenticationState>

    val refreshRelay: ag.e<Boolean> = ag.c_2()

    init {
        val trackedStates = stateSubject
            .J(StreamFunctions.unwrapState)
            .logEach(1000, message = AuthStateLogger)
            .n(StateCallbacks(this, 0), hf.a_2.d, hf.a_2.c, hf.a_2.c)
        // Replays only the latest state to each new subscriber.
        val replayed = trackedStates.D(1)

        // Connects the replayed state stream at once, so the latest state is kept from the start.
        @Suppress("UNCHECKED_CAST")
        val replay = replayed as p0_2<Any?>
        lateinit var connection: p0_2.g_2<Any?>
        // Compare-and-set loop: reuses a live connection or installs a fresh one. If another
        // thread wins the race, the loop retries, so exactly one connection is kept.
        while (true) {
            val current = replay.r.get()
            if (current != null && !current.b()) {
                connection = current
                break
            }
            val fresh = p0_2.g_2<Any?>(replay.s.call())
            if (replay.r.compareAndSet(current, fresh)) {
                connection = fresh
                break
            }
        }
        // The plain read skips the atomic write when already connected. compareAndSet makes sure
        // the upstream is connected only once, even under races.
        if (!connection.t.get() && connection.t.compareAndSet(false, true)) {
            replay.c.e(connection)
        }
        // Built only after connecting, so the first subscriber already sees the latest state.
        state = b0_2(replayed).A(df.a_2.b())

        // Each value on refreshRelay starts a token-extension pass. Requests are logged before and
        // after filtering, so dropped requests stay visible in the log.
        val extendedStates = nf.d_2(refreshRelay, RequestFunctions(this, 3), false)
            .logEach(1005, message = LocalDataLogger)
            .l(DtoMapper.requestFilter)
            .logEach(1010, message = ExtendTokenRequestLogger)
            .J(TokenFunctions(this, 4))

        // Retries the token extension stream forever and forwards every resulting state.
        disposables.b(
            yf.a_2.j(
                q0_2(extendedStates, Long.MAX_VALUE, hf.a_2.f),
                null,
                null,
                { newState: AuthenticationState ->
                    if (newState is LoggedInState) {
                        // Keeps the stored active profile in step with the profile that just got
                        // an extended token.
                        profileRepository.setActiveProfile(newState.profile.id).t()
                    }
                    stateSubject.d(f0_2(newState))
                },
                3,
            )
        )

        // The stored active profile is mapped to a state and cast to AuthenticationState.
        val storedState = mf.r_2(
            mf.r_2(profileRepository.getActiveProfile(), MultiFunction.profileToState),
            hf.a_2.d_2<Any, AuthenticationState>(AuthenticationState::class.java),
        )
        // LoggedOutState is passed as the alternative to the stored profile's state.
        stateSubject.d(mf.x(storedState, mf.q_2(LoggedOutState)).t())
    }

    /**
     * Pushes the refresh flag first, so a requested refresh can start before the state is awaited.
     */
    override fun getAuthToken(refresh: Boolean): cf.k_2<ProfileAuthToken> {
        refreshRelay.d(refresh)
        // Skips the current replayed state and waits for the first later one that passes
        // AuthStatePredicate.
        val settledState = w0_2(state, 1L).r(AuthStatePredicate).s()
        return pf.k_2(settledState, MappingFunction(this, 4))
    }

    /**
     * Works on the active profile first; LoggedOutState is emitted only after that step completes.
     */
    override fun logout() {
        val subscription = yf.a_2.h(
            profileRepository.getActiveProfile().k(RealmCallbackFunction(this, 7)).r(),
            null,
            { stateSubject.d(f0_2(LoggedOutState)) },
            1,
        )
        disposables.b(subscription)
    }

    /**
     * The student and the school year are fetched in parallel and paired, then applied to the
     * given profile.
     */
    override fun refreshProfile(profile: BaseProfile): cf.p_2<UpdateProfileResult> {
        return cf.v_2
            .o(
                schoolYearRepository.fetchStudent().s(),
                schoolYearRepository.fetchSchoolYear().s(),
                CalendarUtils.pair,
            )
            .d(ProfileActionLambda(profile, this, 8))
            .n()
    }

    /**
     * Loads the stored copy by id rather than trusting the passed instance.
     */
    override fun selectProfile(profile: Profile): cf.a_2 =
        mf.i_2(
            profileRepository.getProfile(profile.id),
            ProfileActionFunction(this, profile, 5),
        )

    override fun revokeRefreshToken(refreshToken: String): cf.a_2 = d0_2(idpApi.revokeRefreshToken(refreshToken))

    /**
     * A fresh nonce is fetched for every login and signed together with the credentials.
     */
    override fun login(request: LoginRequest, refreshUserData: Boolean) {
        val nonceRequest = idpApi.getNonce()
        val nonceFallback = LoginCallbacks(this, 0)
        val subscription = yf.a_2.k(
            pf.q_2(nonceRequest, nonceFallback, null),
            null,
            { nonce: String ->
                val activeProfileId = profileRepository.getActiveProfileId().d()
                val loginStates = toAuthenticationStates(
                    idpApi.login(
                        request.userName,
                        request.password,
                        request.instituteCode,
                        nonce = nonce,
                        signature = signer.sign(
                            request.instituteCode.uppercase(Locale.ROOT) +
                                    nonce +
                                    request.userName.uppercase(Locale.ROOT),
                            "CLIENT_SECRET_PLACEHOLDER",
                        ),
                        userAgent = signer.userAgent(),
                    )
                        .t(AppStoreServiceFunction(this, 1), false, Int.MAX_VALUE)
                        .t(LoginResultHandler(this, request, refreshUserData), false, Int.MAX_VALUE)
                ).C(LoginErrorHandler(this, activeProfileId, request))
                // LoggingInState is emitted before any login result, so observers see progress at
                // once.
                stateSubject.d(
                    loginStates
                        .n(DispatchConsumer(this, 1), hf.a_2.d, hf.a_2.c, hf.a_2.c)
                        .E(LoggingInState)
                )
            },
            1,
        )
        disposables.b(subscription)
    }

    /**
     * Turns raw login results into AuthenticationState values in two mapping steps.
     */
    fun toAuthenticationStates(loginResults: cf.p_2<Pair<String, LoginResult>>): cf.p_2<AuthenticationState> {
        val states = g0_2(loginResults, StreamFunctions.unwrapLogin).J(LoginCallbacks(this, 1))
        return g0_2(states, SubjectFunctions.toState)
    }

    /**
     * Input for one token-extension pass. refreshUserData also asks for the user data to be
     * reloaded.
     */
    data class ExtendTokenRequest(
        val profile: Profile,
        val token: ProfileAuthToken,
        val refreshUserData: Boolean,
    )

    companion object {
        private object AuthStateLogger : (AuthenticationState) -> String {
            override fun invoke(p1: AuthenticationState) = "AuthenticationService::STATE: " +
                    "${p1::class.simpleName} ${(p1 as? ProfileState)?.profile?.id.orEmpty()}"
        }

        private object LocalDataLogger : (ExtendTokenRequest) -> String {
            override fun invoke(p1: ExtendTokenRequest) = "AuthenticationService::localData: " +
                    "${p1.profile.id}"
        }

        private object ExtendTokenRequestLogger : (ExtendTokenRequest) -> String {
            override fun invoke(p1: ExtendTokenRequest) = "AuthenticationService::ExtendTokenRequest: " +
                    "${p1.profile.id}, ${p1.refreshUserData}"
        }
    }
}
