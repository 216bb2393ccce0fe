/*
 * Keeps one authentication state stream for the app and drives login, logout, profile switching
 * and access-token extension against the identity API. Each operation pushes an Observable of
 * states into stateSubject, and switchMap keeps only the newest one; the replayed, already
 * connected result is what state exposes on the main thread. Extension is requested through
 * refreshRelay, which looks up the active profile and its stored token, drops repeats, and pushes
 * ExtendingTokenState followed by the outcome. Every new token passes through onToken, which
 * checks its times and role and stores it before any profile is loaded. The init block builds
 * these pipelines before pushing the stored state, since stateSubject does not replay.
 */
package auth

import api.ApiClientFactory
import com.auth0.android.jwt.JWT
import hu.obroria.ellenorzo.data.model.EAdminModule
import io.reactivex.functions.BiFunction
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import db.UserRepository
import debug.logEach
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.GroupDto
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Student
import hu.obroria.ellenorzo.data.model.BaseProfile
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto
import hu.obroria.ellenorzo.data.service.authentication.ClientTimeIsAheadOfTokenExpirationException
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import hu.obroria.ellenorzo.data.model.getFullName
import hu.obroria.ellenorzo.data.model.getInstituteCode
import hu.obroria.ellenorzo.data.model.getInstituteUid
import hu.obroria.ellenorzo.data.model.getInstituteUserId
import hu.obroria.ellenorzo.data.model.getRole
import hu.obroria.ellenorzo.data.model.getSchoolYearId
import hu.obroria.ellenorzo.data.model.getSchoolYearUid
import hu.obroria.ellenorzo.data.model.getStudentId
import hu.obroria.ellenorzo.data.model.getSubNumber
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
import time.Clock
import java.util.Locale
import app.sync.ActionLambda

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
     * Last state seen by onStateChanged; null until the first emission, which counts as having no
     * profile state before it.
     */
    var currentState: AuthenticationState? = null

    val disposables = CompositeDisposable()
    val logger: org.slf4j.Logger by lazy { org.slf4j.LoggerFactory.getLogger("Auth") }

    /**
     * Each pushed Observable replaces the one before it through switchMap, so a newer login,
     * logout or extension result cancels an unfinished older stream.
     */
    val stateSubject: Subject<Observable<AuthenticationState>> = PublishSubject.create()

    override val state: Observable<AuthenticationState>

    /**
     * Carries the refreshUserData flag of each getAuthToken call into the extension pipeline; only
     * values pushed after it is subscribed are seen.
     */
    val refreshRelay: Subject<Boolean> = PublishSubject.create()

    init {
        val trackedStates = stateSubject
            .switchMap { it }
            .logEach(1000, message = AuthStateLogger)
            .doOnNext { onStateChanged(it) }
        // onStateChanged sits before replay, so it runs once per state however many observers
        // subscribe to state.
        val replayed = trackedStates.replay(1)

        // Connects the replayed state stream at once, so the latest state is kept from the start.
        replayed.connect()
        state = replayed.hide().observeOn(AndroidSchedulers.mainThread())

        // A request is empty when there is no active profile or no stored token, and then nothing
        // is emitted for that push.
        val extendedStates = refreshRelay.switchMapMaybe { refresh: Boolean -> toExtendTokenRequest(refresh) }
            .logEach(1005, message = LocalDataLogger)
            .distinctUntilChanged(Function<ExtendTokenRequest, String> { it.profile.id + it.token.refreshToken + it.token.retryCount })
            .logEach(1010, message = ExtendTokenRequestLogger)
            .switchMap { request: ExtendTokenRequest -> extendToken(request) }

        // Retries the token extension stream forever and forwards every resulting state.
        disposables.add(
            extendedStates.retry().subscribeBy(
                onNext = { newState: AuthenticationState ->
                    if (newState is LoggedInState) {
                        // Storing the active profile is started, not awaited, before the state is
                        // pushed on.
                        profileRepository.setActiveProfile(newState.profile.id).subscribe()
                    }
                    stateSubject.onNext(Observable.just(newState))
                },
            )
        )

        // Restores the session from storage: the active profile becomes LoggedInState with
        // schoolYearHasChanged false, and no active profile gives LoggedOutState.
        val storedState =
            profileRepository.getActiveProfile().map { LoggedInState(it, false) }
            .cast(AuthenticationState::class.java)
        stateSubject.onNext(storedState.switchIfEmpty(Maybe.just(LoggedOutState)).toObservable())
    }

    /**
     * Starts awaiting the state first, then pushes the refresh flag, so the state it produces is
     * not missed.
     */
    override fun getAuthToken(refresh: Boolean): Maybe<ProfileAuthToken> {
        // skip(1) passes over the state replayed at subscription, so only a state produced after
        // this call counts.
        val settledState = state.skip(1).filter(AuthStatePredicate).firstOrError().cache()
        // The empty subscription starts cache() before the push; its empty error handler keeps a
        // failure away from the global RxJava handler, while the caller still gets it through the
        // returned Maybe.
        settledState.subscribe({}, {})
        refreshRelay.onNext(refresh)
        return settledState.flatMapMaybe { value: AuthenticationState -> tokenOfState(value) }
    }

    override fun logout() {
        // With no active profile the flatMap completes at once, and errors are swallowed, so
        // LoggedOutState is pushed in every case.
        val subscription =
            profileRepository.getActiveProfile().flatMapCompletable { profileRepository.setActiveProfile("") }.onErrorComplete().subscribeBy(
            onComplete = { stateSubject.onNext(Observable.just(LoggedOutState)) },
        )
        disposables.add(subscription)
    }

    override fun refreshProfile(profile: BaseProfile): Observable<UpdateProfileResult> {
        // Takes the first student and the first group list; either source completing without a
        // value makes the Single fail with NoSuchElementException.
        return Single
            .zip(
                schoolYearRepository.getStudent().firstOrError(),
                schoolYearRepository.getGroups().firstOrError(),
                BiFunction<StudentDto, List<GroupDto>, Pair<StudentDto, List<GroupDto>>> { student, groups -> student to groups },
            )
            .flatMap { (studentDto, groups) -> updateProfile(profile, studentDto, groups) }
            .toObservable()
    }

    /**
     * The profile is read again from storage by id, so the stored copy, not the argument, is used
     * for the token lookup and extension.
     */
    override fun selectProfile(profile: Profile): Completable =
        profileRepository.getProfile(profile.id).flatMapCompletable(
            Function<Profile, Completable> { stored -> profileRepository.getAuthToken(stored.id).flatMapCompletable { token -> extendSignedToken(stored, token) } },
        )

    /**
     * Only completion or failure of the revoke call is reported; any emitted items are dropped.
     */
    override fun revokeRefreshToken(refreshToken: String): Completable = idpApi.revokeRefreshToken(refreshToken).ignoreElements()

    override fun login(request: LoginRequest, refreshUserData: Boolean) {
        val nonceRequest = idpApi.getNonce()
        // A failed nonce request does not stop the login; the fallback value is signed in its
        // place.
        val nonceFallback = Function<Throwable, String> { "" }
        // With the nonce, the login response goes through onToken and then LoginFunction; with
        // delayErrors false the first failure ends the stream, and onErrorReturn turns it into one
        // ErrorState after onLoginError restores the earlier active profile. Observers see
        // LoggingInState first, and each LoggedInState makes its profile the active one.
        val subscription = nonceRequest.onErrorReturn(nonceFallback).subscribeBy(
            onSuccess = { nonce: String ->
                val activeProfileId = profileRepository.getActiveProfileId().toSingle("").blockingGet()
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
                        .flatMap(Function<AuthenticationDto, Observable<Pair<String, JWT>>> { onToken(it) }, false, Int.MAX_VALUE)
                        .flatMap(LoginFunction(this, request, refreshUserData) as Function<Pair<String, JWT>, Observable<Pair<String, JWT>>>, false, Int.MAX_VALUE)
                ).onErrorReturn { error -> onLoginError(activeProfileId, request, error) }
                stateSubject.onNext(
                    loginStates
                        .doOnNext { if (it is LoggedInState) profileRepository.setActiveProfile(it.profile.id).subscribe() }
                        .startWith(LoggingInState)
                )
            },
        )
        disposables.add(subscription)
    }

    fun toAuthenticationStates(loginResults: Observable<Pair<String, JWT>>): Observable<AuthenticationState> {
        // Each token is decoded into a BaseProfile from its claims; switchMap drops a profile
        // refresh still running when a newer token arrives.
        val states = loginResults.map { (_, jwt) -> jwt.toBaseProfile() }.switchMap { refreshProfile(it) }
        return states.map { LoggedInState(it.profile, it.schoolYearHasChanged) as AuthenticationState }
    }

    /**
     * A session that begins (no profile state before it) loads the profile's school-year
     * calendar; the state is kept only after that check, which needs the previous one.
     */
    private fun onStateChanged(value: AuthenticationState) {
        // Example: ExtendingTokenState followed by LoggedInState does not fetch again, since
        // ExtendingTokenState is a ProfileState; the first LoggedInState after start, with
        // currentState still null, does. Failures are only logged through
        // SchoolYearCalendarErrorHandler.
        if (value is LoggedInState && currentState !is ProfileState) {
            tokenRepository.getTokenForProfile(value.profile).subscribeBy(
                SchoolYearCalendarErrorHandler(this, value),
            ).let(disposables::add)
        }
        currentState = value
    }

    /**
     * The active profile with its stored token; empty while no profile is signed in.
     */
    private fun toExtendTokenRequest(refreshUserData: Boolean): Maybe<ExtendTokenRequest> =
        profileRepository.getActiveProfile().flatMap { profile ->
            profileRepository.getAuthToken(profile.id).map { token -> ExtendTokenRequest(profile, token, refreshUserData) }
        }

    /**
     * ExtendingTokenState first, then the state the new token (or the refusal) gives.
     */
    private fun extendToken(request: ExtendTokenRequest): Observable<AuthenticationState> {
        // Destructuring follows the declaration order of ExtendTokenRequest's fields.
        val (profile, token, refreshUserData) = request
        // refreshUserData is sent as forceRefresh; the flatMap ends on the first error, which
        // RefreshErrorHandler turns into states using the profile and the old token.
        return signedExtension(profile, token, refreshUserData)
            .logEach(1020, message = TokenExtendedLogger)
            .flatMap(Function<AuthenticationDto, Observable<AuthenticationState>> { onTokenExtended(request, it) }, false, Int.MAX_VALUE)
            .onErrorResumeNext(RefreshErrorHandler(refreshUserData, this, profile, token) as Function<Throwable, Observable<AuthenticationState>>)
            .startWith(ExtendingTokenState(profile))
    }

    /**
     * The new token is stored like a login's; with refreshUserData the profile is loaded again as
     * well (its school year may have changed).
     */
    private fun onTokenExtended(request: ExtendTokenRequest, dto: AuthenticationDto): Observable<AuthenticationState> =
        if (request.refreshUserData) {
            toAuthenticationStates(onToken(dto))
        } else {
            // Without a reload, the profile from the request is kept and schoolYearHasChanged
            // stays false.
            onToken(dto).map { LoggedInState(request.profile) as AuthenticationState }
        }

    /**
     * Switching profile: the new token (and the refresh token it replaces) is stored as a sign-in's,
     * then the profile becomes the active one and its signed-in state is emitted.
     */
    private fun extendSignedToken(profile: Profile, token: ProfileAuthToken): Completable =
        signedExtension(profile, token)
            .flatMap { onTokenExtended(ExtendTokenRequest(profile, token, false), it) }
            .flatMapCompletable { state ->
                profileRepository.setActiveProfile(profile.id).doOnComplete { stateSubject.onNext(Observable.just(state)) }
            }

    /**
     * The token extension request, its refresh token signed; a null forceRefresh leaves the field out.
     */
    private fun signedExtension(profile: Profile, token: ProfileAuthToken, forceRefresh: Boolean? = null) =
        idpApi.extendToken(
            token.refreshToken,
            profile.instituteCode,
            signature = signer.sign(token.refreshToken, "YOUR_SIGNING_KEY"),
            signatureVersion = signer.signatureVersion(),
            forceRefresh = forceRefresh,
        )

    /**
     * Checks the token against the device clock and the supported roles, then stores it under the
     * profile id it names and emits that id with the decoded token.
     */
    internal fun onToken(dto: AuthenticationDto): Observable<Pair<String, JWT>> {
        // The JWT constructor throws on a malformed access token; since callers run onToken inside
        // flatMap, that surfaces as a stream error.
        val jwt = JWT(dto.accessToken)
        val schoolYearId = jwt.getSchoolYearId()
        val fullName = jwt.getFullName()
        val id = Profile.generateId(jwt)
        // The id token is optional; without it the stored id-token expiry falls back to the
        // current time.
        val idToken = dto.idToken?.let(::JWT)
        // A leeway on both sides, so a device clock slightly off from the issuer's does not reject
        // a fresh token.
        val leeway = Duration.ofMinutes(3L)
        val now = eventBus.now()
        val expiresAt = jwt.expiresAt?.let { Instant.ofEpochMilli(it.time) }
        val issuedAt = jwt.issuedAt?.let { Instant.ofEpochMilli(it.time) }
        val role = jwt.getRole()
        // Checks run in order: clock, unsupported role, then role outside the configured set.
        return when {
            // A missing expiry or issue time leaves that side unchecked. Example with now at
            // 10:00: expiry 09:56 fails, since 09:57 is after it, while 09:58 passes; issue time
            // 10:04 fails, since 10:03 is before it, while 10:02 passes.
            now.minus(leeway).isAfter(expiresAt ?: Instant.MAX) || now.plus(leeway).isBefore(issuedAt ?: Instant.MIN) ->
                Observable.error(ClientTimeIsAheadOfTokenExpirationException())
            role == SupportedRole.NotSupportedRole -> Observable.error(RoleIsNotSupportedException())
            // An empty supportedRoles accepts every role except NotSupportedRole. Past these
            // checks, a token without an expiry claim fails at checkNotNull with
            // IllegalStateException. Clearing, saving and the lookup of a same-named profile from
            // another school year are merged, so the id is emitted only after all three complete,
            // and any failure fails the stream; only the first matching profile is used.
            supportedRoles.isNotEmpty() && role !in supportedRoles -> Observable.error(RoleIsNotAuthenticatedException(role))
            else -> Completable.mergeArray(
                profileRepository.clearAuthToken(id),
                profileRepository.saveAuthToken(
                    id,
                    ProfileAuthToken(
                        dto.accessToken, dto.tokenType, checkNotNull(jwt.expiresAt).time, dto.refreshToken, 0,
                        dto.idToken.orEmpty(), idToken?.expiresAt?.time ?: now.toEpochMilli(),
                    ),
                ),
                // The profile of the same user from another school year hands its credentials on.
                profileRepository.getAll()
                    .map { profiles -> profiles.filter { it.schoolYearId != schoolYearId && it.fullName == fullName } }
                    .flatMapCompletable { others ->
                        others.firstOrNull()?.let { other ->
                            profileRepository.getLoginRequest(other.id).flatMapCompletable(ActionLambda(this, id, 6) as Function<LoginRequest, Completable>)
                        } ?: Completable.complete()
                    },
            ).andThen(Observable.just(id to jwt))
        }
    }

    /**
     * The active profile id from before the login comes back, and the failure becomes ErrorState.
     */
    private fun onLoginError(activeProfileId: String?, request: LoginRequest, error: Throwable): AuthenticationState {
        // Runs without being awaited and ignores its own failure, so ErrorState is returned at
        // once.
        profileRepository.setActiveProfile(activeProfileId.orEmpty()).onErrorComplete().subscribe()
        return ErrorState(request.userName, error)
    }

    /**
     * For LoggedInState the token is read for the repository's current profile, not for the
     * state's profile.
     */
    private fun tokenOfState(value: AuthenticationState): Maybe<ProfileAuthToken> = when (value) {
        is LoggedInState -> profileRepository.current().flatMap { profileRepository.getAuthToken(it.id) }
        // Any state other than LoggedInState or ErrorState maps to an empty Maybe.
        is ErrorState -> Maybe.error(value.loginFailCause)
        else -> Maybe.empty()
    }

    /**
     * A fetched student other than the profile's own keeps the active profile; otherwise the
     * profile is built anew. Either is stored with the student and the groups.
     */
    private fun updateProfile(owner: BaseProfile, studentDto: StudentDto, groups: List<GroupDto>): Single<UpdateProfileResult> {
        // Example: owner student id 'S1' with fetched uid 'S2' keeps the active profile, while an
        // empty owner student id always builds a new one. With no active profile, toSingle fails
        // with NoSuchElementException.
        val loaded = if (owner.studentId.isNotEmpty() && studentDto.uid != owner.studentId) {
            profileRepository.findActiveProfile().toSingle()
        } else {
            val hasEAdmin = studentDto.institution.isActiveEAdministration
            val hasLep = studentDto.institution.isActiveLEP
            // E-administration modules are fetched only where it is active.
            (if (hasEAdmin) userRepository.getEAdminModules() else Single.just(EAdminModule.EMPTY))
                .map(StudentProfileFunction(owner, studentDto, this, hasEAdmin, hasLep))
        }
        return loaded.flatMap { loadedProfile ->
            // A student profile without a student id uses its institute user id instead.
            val profile = if (loadedProfile.studentId.isEmpty() && loadedProfile.role == SupportedRole.Student) {
                // The copy keeps the profile id, so the student and group models tagged with
                // loadedProfile.id still match it.
                loadedProfile.copy(studentId = loadedProfile.instituteUserId)
            } else {
                loadedProfile
            }
            // The result carries the institution of the freshly fetched student, replacing
            // whatever loadStudentData returned.
            sessionStore.loadStudentData(
                profile,
                studentDto.toModel<Student>(loadedProfile.id),
                groups.map { it.toModel<Group>(loadedProfile.id) },
            ).map { it.copy(institution = studentDto.institution) }
        }
    }

    /**
     * Builds the profile only from access-token claims, passed in the order of BaseProfile's
     * constructor parameters.
     */
    private fun JWT.toBaseProfile() = BaseProfile(
        getFullName(), getRole(), getInstituteCode(), getInstituteUserId(), getStudentId(), getSchoolYearId(),
        getSubNumber(), getSchoolYearUid(), getInstituteUid(),
    )

    /**
     * Its fields feed the distinctUntilChanged key in init and the destructuring in extendToken.
     */
    data class ExtendTokenRequest(
        val profile: Profile,
        val token: ProfileAuthToken,
        val refreshUserData: Boolean,
    )

    companion object {
        // Logs the state's class name and, for a ProfileState, its profile id; other states log an
        // empty id.
        private object AuthStateLogger : (AuthenticationState) -> String {
            override fun invoke(p1: AuthenticationState) = "AuthenticationService::STATE: " +
                    "${p1::class.simpleName} ${(p1 as? ProfileState)?.profile?.id.orEmpty()}"
        }

        private object LocalDataLogger : (ExtendTokenRequest) -> String {
            override fun invoke(p1: ExtendTokenRequest) = "AuthenticationService::localData: " +
                    "${p1.profile.id}"
        }

        // Also logs refreshUserData, which the deduplication key leaves out.
        private object ExtendTokenRequestLogger : (ExtendTokenRequest) -> String {
            override fun invoke(p1: ExtendTokenRequest) = "AuthenticationService::ExtendTokenRequest: " +
                    "${p1.profile.id}, ${p1.refreshUserData}"
        }
    }
}
