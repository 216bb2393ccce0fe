/*
 * Keeps user profiles, guardians and per-institute login data. Profiles and guardians come from
 * the two DAOs, while access tokens and credentials are stored as Gson JSON in SharedPreferences
 * under prefixed keys, next to the active profile id. The active id exists in three forms that are
 * updated separately: the stored preference, a shared live observable of it that drives
 * observeActiveProfile, and an in-memory AtomicReference that the token and institute getters
 * read. saveActiveProfileId updates the reference and the preference, while resetActiveProfileId
 * updates only the reference. Many later overrides just forward to these members.
 */
package app.profile2

import android.content.SharedPreferences
import app.cases2.ResultMapper
import app.extras.preferencesFlow
import app.extras.toJson
import app.extras.toOptional
import app.institute.InstituteRepository
import app.profile.ProfileDeleter
import app.profile.StudentRemoteSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import com.f2prateek.rx.preferences2.RxSharedPreferences
import hu.obroria.ellenorzo.data.local.guardian.GuardianDao
import hu.obroria.ellenorzo.data.local.profile.ProfileDao
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.model.Institute
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import javax.inject.Provider
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicReference

class ProfileRepositoryImpl(
    @JvmField val profileDao: ProfileDao,
    private val guardianDao: GuardianDao,
    val authenticator: InstituteRepository,
    private val sessionProvider: Provider<ProfileDeleter>,
    private val remoteSource: StudentRemoteSource,
    private val preferences: SharedPreferences
) : ProfileRepository{
    override fun checkAccess(email: String, instituteUserId: String): Observable<Boolean> {
        return remoteSource.postContact(email, instituteUserId)
    }

    override fun deleteProfile(profile: Profile): Completable {
        return sessionProvider.get().deleteProfile(profile)
    }

    /**
     * Reads the stored active id, with a blank value counting as absent, and passes it to
     * ListConverter.
     */
    override fun getActiveProfile(): Maybe<Profile?> = loadActiveProfileId().flatMap(
        ListConverter(
            this,
            0
        ) as io.reactivex.functions.Function<String?, Maybe<Profile?>>
    )

    /**
     * Uses the in-memory active id as the institute code for stored credentials, then looks up
     * that institute and maps it to its URL. The result is empty when no credentials are stored
     * under that id.
     */
    override fun getActiveInstituteUrl(): Maybe<String?> =
        loadCredentials(activeProfileIdRef.get()).flatMap { authenticator.getInstitute(it.instituteCode) }.map(ResultMapper.INSTITUTE_URL as Function<Institute, String?>)

    /**
     * An empty in-memory id, as at start-up with nothing stored, becomes null before conversion.
     */
    override fun getActiveProfileIdOrNull(): Maybe<String?> = activeProfileIdRef.get().let {
        it.takeIf(String::isNotEmpty).toOptional()
    }

    override fun getAll(): Single<List<Profile>> {
        return profileDao.getAll()
    }

    override fun getDefaultProfile(): Maybe<Profile?> {
        // Takes the first profile in the DAO's order, or null for an empty table before
        // conversion.
        return profileDao.getAll().flatMapMaybe { it.firstOrNull().toOptional() }
    }

    override fun getGuardiansByProfileId(profileId: String): Single<List<Guardian>> {
        return guardianDao.getAllByProfileId(profileId)
    }

    override fun getProfileById(id: String): Maybe<Profile?> {
        return profileDao.getById(id)
    }

    override fun getProfilesByInstituteCode(instituteCode: String): Single<List<Profile>> {
        return profileDao.getAllByField(Profile::instituteCode, instituteCode)
    }

    override fun getProfilesByInstituteUserId(
        instituteUserId: String,
        authenticatorVersion: Int
    ): Single<List<Profile>> {
        return profileDao.getAllByInstituteUserId(instituteUserId, authenticatorVersion)
    }

    override fun getProfilesByStudentId(
        instituteCode: String,
        authenticatorVersion: Int
    ): Single<List<Profile>> {
        return profileDao.getAllByStudentId(instituteCode, authenticatorVersion)
    }

    override fun isActiveProfile(profile: Profile): Boolean {
        // Blocks the calling thread until the preference is read. Returns false when no non-blank
        // active id is stored.
        return loadActiveProfileId().map { profile.id == it }.blockingGet(false)
    }

    /**
     * Reads JSON stored by saveAccessToken under "accessTokens::" plus the code and parses it with
     * Gson. A missing key gives null before conversion.
     */
    override fun loadAccessToken(instituteCode: String): Maybe<ProfileAuthToken?> {
        return (
            preferences.getString(
                "accessTokens::$instituteCode",
                null
            )?.let { jsonString ->
                GsonBuilder().create().fromJson<ProfileAuthToken>(jsonString, object : TypeToken<ProfileAuthToken?>() { }.type)
            }
        ).toOptional()
    }

    /**
     * Reads the preference directly, so it reflects saveActiveProfileId but not
     * resetActiveProfileId; a blank value counts as none.
     */
    override fun loadActiveProfileId(): Maybe<String?> {
        return (
            preferences.getString("activeProfileId", null)?.takeIf(String::isNotBlank)
        ).toOptional()
    }

    /**
     * Works like loadAccessToken, but under the "credentials::" prefix and parsed as a
     * LoginRequest.
     */
    override fun loadCredentials(instituteCode: String): Maybe<LoginRequest?> {
        return (preferences.getString("credentials::$instituteCode", null)?.let { jsonString ->
            GsonBuilder().create().fromJson<LoginRequest>(jsonString, object : TypeToken<LoginRequest?>() {  }.type)
        }).toOptional()
    }

    override fun observeActiveProfile(): Observable<Profile?> {
        return activeProfiles
    }

    override fun observeActiveProfileId(): Observable<String> {
        return activeProfileIds
    }

    /**
     * Emits the stored id, or "" when none is stored, and then each later change. replay(1) with
     * refCount shares one preference subscription among all observers and replays the latest id to
     * each new observer while any remains subscribed.
     */
    private val activeProfileIds: Observable<String> = RxSharedPreferences.create(preferences)
        .getString("activeProfileId", "")
        .asObservable()
        .replay(1)
        .refCount()

    override fun observeAll(): Observable<List<Profile>> {
        return profileDao.observeAll()
    }

    override fun observeGuardians(): Observable<List<Guardian>> {
        return guardianDao.observeAll()
    }

    /**
     * Changes only the in-memory id; the stored preference and observeActiveProfileId keep the old
     * value.
     */
    override fun resetActiveProfileId(instituteCode: String): Completable {
        activeProfileIdRef.set(instituteCode)
        return Completable.complete()
    }

    override fun saveAccessToken(instituteCode: String, profileAuthToken: ProfileAuthToken): Completable {
        return preferences.preferencesFlow { putString("accessTokens::$instituteCode", profileAuthToken.toJson()) }
    }

    /**
     * The reference is set as soon as this method is called, before the returned Completable runs.
     * The preference write waits for subscription.
     */
    override fun saveActiveProfileId(instituteCode: String): Completable {
        activeProfileIdRef.set(instituteCode)
        return preferences.preferencesFlow { putString("activeProfileId", instituteCode) }
    }

    override fun saveCredentials(instituteCode: String, credentials: LoginRequest): Completable {
        return preferences.preferencesFlow { putString("credentials::$instituteCode", credentials.toJson()) }
    }

    override fun saveGuardians(
        profile: Profile,
        guardians: List<Guardian>
    ): Completable {
        return guardianDao.replaceAllBelongsToProfileId(profile.id, guardians)
    }

    override fun saveProfile(profile: Profile): Completable {
        return profileDao.saveProfile(profile)
    }

    override fun getActiveAccessToken(): ProfileAuthToken? {
        // Templating an AtomicReference into a string uses its current value, so the key is
        // "accessTokens::" plus the in-memory id. It is parsed like loadAccessToken but returned
        // directly rather than as a Maybe.
        val jsonString = preferences.getString("accessTokens::$activeProfileIdRef", null)

        return jsonString?.let {
            val gson = GsonBuilder().create()
            val type = object : TypeToken<ProfileAuthToken?>() {}.type
            gson.fromJson<ProfileAuthToken>(it, type)
        }
    }

    /**
     * Read once, blocking, when the repository is built. An empty Maybe makes blockingGet return
     * null, which orEmpty turns into "".
     */
    private val activeProfileIdRef = AtomicReference(loadActiveProfileId().blockingGet().orEmpty())

    /**
     * Must be declared after activeProfileIds, which it reads during initialization. Each new id
     * replaces the previous one's stored profile, given once it is stored and again after each
     * change; the latest profile is replayed to late subscribers.
     */
    private val activeProfiles : Observable<Profile?> = activeProfileIds.switchMap { id: String -> profileDao.observeById(id) }.distinctUntilChanged().replay(1).refCount()

    // The interface's other names for the members above.

    override fun getAccessToken(): Maybe<String> = getAuthToken(activeProfileIdRef.get()).map { it.accessToken }

    override fun getAllGuardians(): Observable<List<Guardian>> = observeGuardians()

    /**
     * Reads the "installationId" preference at call time, not on subscription.
     */
    override fun getInstallationId(): Maybe<String?> = preferences.getString("installationId", null).toOptional()

    /**
     * Keyed by the in-memory active id; empty when no token is stored for it.
     */
    override fun getRefreshToken(): Maybe<String> = getAuthToken(activeProfileIdRef.get()).map { it.refreshToken }

    override fun getCachedAuthToken(): ProfileAuthToken? = getActiveAccessToken()

    override fun getAuthToken(id: String): Maybe<ProfileAuthToken?> = loadAccessToken(id)

    override fun getUserId(): Observable<String> = observeActiveProfileId()

    override fun getLoginRequest(id: String): Maybe<LoginRequest?> = loadCredentials(id)

    override fun getGuardians(profileId: String): Single<List<Guardian>> = getGuardiansByProfileId(profileId)

    /**
     * Filters by instituteUserId through the DAO's generic field lookup.
     */
    override fun getProfilesForUser(userId: String): Single<List<Profile>> =
        profileDao.getAllByField(Profile::instituteUserId, userId)

    override fun getSelectedProfile(): Observable<Profile?> = observeActiveProfile()

    /**
     * Keeps the credentials of the signed-in profile and makes it the active one.
     */
    override fun login(mode: String, loginRequest: LoginRequest): Completable =
        saveCredentials(mode, loginRequest).andThen(saveActiveProfileId(mode))

    override fun isProfileActive(profile: Profile): Boolean = isActiveProfile(profile)

    /**
     * Keeps the first pageSize profiles in the DAO's order. With five profiles and pageSize 3 it
     * returns the first three; pageSize 0 gives an empty list, and a negative size fails with
     * IllegalArgumentException.
     */
    override fun getProfilesPage(userId: String, pageSize: Int): Single<List<Profile>> =
        getProfilesForUser(userId).map { it.take(pageSize) }

    /**
     * Compares against the password stored for that code. With no credentials stored, the Maybe is
     * empty and toSingle(false) emits false.
     */
    override fun validateCredentials(mode: String, password: String): Observable<Boolean> =
        loadCredentials(mode).map { it.password == password }.toSingle(false).toObservable()

    /**
     * Removes only the token key; the credentials stored under the same code stay.
     */
    override fun clearAuthToken(id: String): Completable =
        preferences.preferencesFlow { remove("accessTokens::$id") }

    /**
     * Deletes every stored profile of the user the given profile belongs to.
     */
    override fun deleteUserProfiles(userId: String): Completable =
        getProfileById(userId).flatMapCompletable { profile ->
            getProfilesForUser(profile.instituteUserId).flatMapCompletable { profiles ->
                Completable.concat(profiles.map { deleteProfile(it) })
            }
        }

    override fun saveAuthToken(id: String, authToken: ProfileAuthToken): Completable = saveAccessToken(id, authToken)

    override fun searchProfiles(userId: String, pageSize: Int): Single<List<Profile>> = getProfilesPage(userId, pageSize)
}
