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
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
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
) : AuthenticationService {

    /**
     * Assigned nowhere in the code shown here; the current state is read from the replayed stream
     * instead.
     */
    var currentState: AuthenticationState? = null

    val disposables = CompositeDisposable()
    val logger: jh.b_2 by lazy { jh.c_2.d("Auth") }

    val stateSubject: Subject<Observable<AuthenticationState>> = PublishSubject.create()

    override val state: Observable<AuthenticationState>

    val refreshRelay: Subject<Boolean> = PublishSubject.create()

    init {
        val trackedStates = stateSubject
            .switchMap(StreamFunctions.unwrapState)
            .logEach(1000, message = AuthStateLogger)
            .doOnNext(StateCallbacks(this, 0))
        // Replays only the latest state to each new subscriber.
        val replayed = trackedStates.replay(1)

        // Connects the replayed state stream at once, so the latest state is kept from the start.
        replayed.connect()
        // Built only after connecting, so the first subscriber already sees the latest state.
        state = replayed.hide().observeOn(AndroidSchedulers.mainThread())

        // Each value on refreshRelay starts a token-extension pass. Requests are logged before and
        // after filtering, so dropped requests stay visible in the log.
        val extendedStates = refreshRelay.switchMapMaybe(RequestFunctions(this, 3))
            .logEach(1005, message = LocalDataLogger)
            .distinctUntilChanged(DtoMapper.requestFilter)
            .logEach(1010, message = ExtendTokenRequestLogger)
            .switchMap(TokenFunctions(this, 4))

        // Retries the token extension stream forever and forwards every resulting state.
        disposables.add(
            extendedStates.retry().subscribeBy(
                onNext = { newState: AuthenticationState ->
                    if (newState is LoggedInState) {
                        // Keeps the stored active profile in step with the profile that just got
                        // an extended token.
                        profileRepository.setActiveProfile(newState.profile.id).subscribe()
                    }
                    stateSubject.onNext(Observable.just(newState))
                },
            )
        )

        // The stored active profile is mapped to a state and cast to AuthenticationState.
        val storedState =
            profileRepository.getActiveProfile().map(MultiFunction.profileToState)
            .cast(AuthenticationState::class.java)
        // LoggedOutState is passed as the alternative to the stored profile's state.
        stateSubject.onNext(storedState.switchIfEmpty(Maybe.just(LoggedOutState)).toObservable())
    }

    /**
     * Pushes the refresh flag first, so a requested refresh can start before the state is awaited.
     */
    override fun getAuthToken(refresh: Boolean): Maybe<ProfileAuthToken> {
        refreshRelay.onNext(refresh)
        // Skips the current replayed state and waits for the first later one that passes
        // AuthStatePredicate.
        val settledState = state.skip(1).filter(AuthStatePredicate).firstOrError()
        return settledState.flatMapMaybe(MappingFunction(this, 4) as Function<Any, Maybe<ProfileAuthToken>>)
    }

    /**
     * Works on the active profile first; LoggedOutState is emitted only after that step completes.
     */
    override fun logout() {
        val subscription =
            profileRepository.getActiveProfile().flatMapCompletable(RealmCallbackFunction(this, 7) as Function<Any, Completable>).onErrorComplete().subscribeBy(
            onComplete = { stateSubject.onNext(Observable.just(LoggedOutState)) },
        )
        disposables.add(subscription)
    }

    /**
     * The student and the school year are fetched in parallel and paired, then applied to the
     * given profile.
     */
    override fun refreshProfile(profile: BaseProfile): Observable<UpdateProfileResult> {
        return Single
            .zip(
                schoolYearRepository.fetchStudent().firstOrError(),
                schoolYearRepository.fetchSchoolYear().firstOrError(),
                CalendarUtils.pair,
            )
            .flatMap(ProfileActionLambda(profile, this, 8) as Function<Any, Single<UpdateProfileResult>>)
            .toObservable()
    }

    /**
     * Loads the stored copy by id rather than trusting the passed instance.
     */
    override fun selectProfile(profile: Profile): Completable =
        profileRepository.getProfile(profile.id).flatMapCompletable(
            ProfileActionFunction(this, profile, 5) as Function<Any, Completable>,
        )

    override fun revokeRefreshToken(refreshToken: String): Completable = idpApi.revokeRefreshToken(refreshToken).ignoreElements()

    /**
     * A fresh nonce is fetched for every login and signed together with the credentials.
     */
    override fun login(request: LoginRequest, refreshUserData: Boolean) {
        val nonceRequest = idpApi.getNonce()
        val nonceFallback = LoginCallbacks(this, 0)
        val subscription = nonceRequest.onErrorReturn(nonceFallback).subscribeBy(
            onSuccess = { nonce: String ->
                val activeProfileId = profileRepository.getActiveProfileId().blockingGet()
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
                        .flatMap(AppStoreServiceFunction(this, 1) as Function<Any, Observable<Any>>, false, Int.MAX_VALUE)
                        .flatMap(LoginResultHandler(this, request, refreshUserData), false, Int.MAX_VALUE)
                ).onErrorReturn(LoginErrorHandler(this, activeProfileId, request))
                // LoggingInState is emitted before any login result, so observers see progress at
                // once.
                stateSubject.onNext(
                    loginStates
                        .doOnNext(DispatchConsumer(this, 1))
                        .startWith(LoggingInState)
                )
            },
        )
        disposables.add(subscription)
    }

    /**
     * Turns raw login results into AuthenticationState values in two mapping steps.
     */
    fun toAuthenticationStates(loginResults: Observable<Pair<String, LoginResult>>): Observable<AuthenticationState> {
        val states = loginResults.map(StreamFunctions.unwrapLogin).switchMap(LoginCallbacks(this, 1))
        return states.map(SubjectFunctions.toState as Function<Any, AuthenticationState>)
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
