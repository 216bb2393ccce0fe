/*
 * Contract for the signed-in session: callers watch state, ask for the active profile's token, and
 * start login, profile switching and logout. login returns nothing and reports only through state,
 * so a caller subscribes to state before calling it to see the outcome. The default extendToken
 * passes refreshUserData on as getAuthToken's refresh flag.
 */
package auth

import app.profile.UpdateProfileResult
import hu.obroria.ellenorzo.data.model.BaseProfile
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The signed-in session: its state stream, the access token of the active profile, login, profile
 * switching and logout.
 */
interface AuthenticationService {

    /**
     * Replays the latest state to every new subscriber.
     */
    val state: Observable<AuthenticationState>

    /**
     * The token of the active profile once the state has settled; refresh asks for a new one.
     */
    fun getAuthToken(refresh: Boolean): Maybe<ProfileAuthToken>

    /**
     * A new token for the active profile; refreshUserData also reloads the user's data (after a
     * school-year change).
     */
    fun extendToken(refreshUserData: Boolean): Maybe<ProfileAuthToken> = getAuthToken(refreshUserData)

    fun logout()

    fun refreshProfile(profile: BaseProfile): Observable<UpdateProfileResult>

    fun selectProfile(profile: Profile): Completable

    /**
     * Takes the refresh token itself, not a profile, and completes once the revocation is done.
     */
    fun revokeRefreshToken(refreshToken: String): Completable

    /**
     * The result arrives through state.
     */
    fun login(request: LoginRequest, refreshUserData: Boolean)
}
