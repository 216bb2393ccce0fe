/*
 * Turns an error from a token refresh into a stream of AuthenticationState, choosing the outcome
 * by error type in a fixed order. HTTP errors are tested before the network and timeout check, so
 * they yield RefreshFailedState without touching the retry counter. Only network or timeout
 * failures save the token with a raised retry count.
 */
package auth

import app.accesscontrol.AccessControlEntryMapper
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.service.authentication.ClientTimeIsAheadOfTokenExpirationException
import hu.obroria.ellenorzo.data.service.authentication.TokenRefreshRequiredDueToSchoolYearChangeException
import hu.obroria.ellenorzo.util.exception.KretaException
import app.api.error.isNetworkError
import app.api.error.isTimeoutError
import retrofit2.HttpException
import io.reactivex.Observable
import io.reactivex.functions.Function

class RefreshErrorHandler(
    @JvmField val retryable: Boolean,
    @JvmField val auth: AuthenticationServiceImpl,
    @JvmField val profile: Profile,
    @JvmField val token: ProfileAuthToken
) : Function<Any?, Any?>
{
    override fun apply(t: Any): Any?
    {
        t as Throwable
        t.toString()
        // A school-year change when not retryable emits no state and instead pushes true into
        // refreshRelay.
        return if (!retryable && t is TokenRefreshRequiredDueToSchoolYearChangeException)
        {
            auth.refreshRelay.onNext(true)
            Observable.empty<AuthenticationState>()
        }
        else if (t is HttpException)
        {
            Observable.just(RefreshFailedState(profile))
        }
        else if (!t.isNetworkError && !t.isTimeoutError)
        {
            if (t is ClientTimeIsAheadOfTokenExpirationException)
            {
                // A client clock that is ahead of token expiry yields ErrorState with
                // KretaException(21) in place of the raw error.
                Observable.just(
                    ErrorState(
                        token.refreshToken,
                        KretaException(21)
                    )
                )
            }
            else
            {
                // Any other non-network, non-timeout error deletes the user's stored profiles and
                // emits TokenExpiredState, which opens the login screen.
                auth.profileRepository.deleteUserProfiles(profile.id).andThen(
                    Observable.just<AuthenticationState>(TokenExpiredState(profile))
                )
                    .onErrorResumeNext(AccessControlEntryMapper(profile, 1) as Function<Throwable, Observable<AuthenticationState>>)
            }
        }
        else
        {
                // On a network or timeout failure, the token is saved with retryCount one higher
                // (for example, 2 becomes 3) before ErrorState carries the original error.
                auth.profileRepository.saveAuthToken(
                    profile.id,
                    token.copy(retryCount = token.retryCount + 1)
                ).andThen(
                Observable.just(ErrorState(token.refreshToken, t))
            )
        }
    }
}
