package auth

import app.accesscontrol.AccessControlEntryMapper
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.service.authentication.ClientTimeIsAheadOfTokenExpirationException
import hu.obroria.ellenorzo.data.service.authentication.TokenRefreshRequiredDueToSchoolYearChangeException
import hu.obroria.ellenorzo.util.exception.KretaException
import errors.isNetworkError
import errors.isTimeoutError
import retrofit2.HttpException

class RefreshErrorHandler(
    @JvmField val retryable: Boolean,
    @JvmField val auth: AuthenticationServiceImpl,
    @JvmField val profile: Profile,
    @JvmField val token: ProfileAuthToken
) : ff.g_2<Any?, Any?>
{
    override fun d(t: Any?): Any?
    {
        t as Throwable
        t.toString()
        // This branch is checked first, so a non-retryable school-year change wins over every
        // other case. It signals refreshRelay.
        return if (!retryable && t is TokenRefreshRequiredDueToSchoolYearChangeException)
        {
            auth.refreshRelay.d(true)
            of.p_2.c
        }
        else if (t is HttpException)
        {
            // Any HTTP error yields RefreshFailedState and leaves stored data alone.
            of.f0_2(RefreshFailedState(profile))
        }
        else if (!t.isNetworkError && !t.isTimeoutError)
        {
            // A client clock ahead of token expiry reports error code 21. The refresh token fills
            // the userName slot.
            if (t is ClientTimeIsAheadOfTokenExpirationException)
            {
                of.f0_2(
                    ErrorState(
                        token.refreshToken,
                        KretaException(21)
                    )
                )
            }
            else
            {
                // Any other non-network, non-timeout error deletes the user's stored profiles
                // together with emitting LoggedInState.
                nf.a_2(
                    auth.profileRepository.deleteUserProfiles(profile.id),
                    of.f0_2(LoggedInState(profile))
                )
                    .B(AccessControlEntryMapper(profile, 1))
            }
        }
        else
        {
            // Network and timeout errors save the token with its retry count raised by one (2
            // becomes 3) and report the original error.
            nf.a_2(
                auth.profileRepository.saveAuthToken(
                    profile.id,
                    token.copy(retryCount = token.retryCount + 1)
                ),
                of.f0_2(ErrorState(token.refreshToken, t))
            )
        }
    }
}
