/*
 * Dispatches a received RxJava value to one of several view models or to the authentication
 * service, chosen by the integer kind given at construction. Each kind casts target to a fixed
 * type, so a mismatched target or value throws ClassCastException inside accept. Kind 0 tracks
 * authentication state changes, and the other kinds mostly toggle loading flags. Only kinds 0, 2
 * and 6 read the value.
 */
package auth

import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy

class ActionConsumer(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?>
{
    override fun accept(value: Any?)
    {
        // kind selects the type of target and the action taken for each received value
        when (kind)
        {
            0 ->
            {
                value as AuthenticationState

                val authService = target as AuthenticationServiceImpl

                if (value is LoggedInState)
                {
                    val subscription = authService.currentState
                    // The token is fetched only on a transition into a logged-in state from null
                    // or LoggedOutState, so a repeated LoggedInState starts no new request. The
                    // subscription is added to the service's disposables.
                    if (subscription == null || subscription == LoggedOutState)
                    {
                        authService.tokenRepository.getTokenForProfile(value.profile).subscribeBy(
                            SchoolYearCalendarErrorHandler(authService, value),
                        ).let(authService.disposables::add)
                    }
                }
                // This is assigned after the check, so the comparison above sees the previous
                // state. Moving this line earlier would stop the token fetch from ever running.
                authService.currentState = value
            }
            1 -> (target as RensaToViewModelImpl).isLoading = true
            2 -> (target as CaseDetailsViewModelImpl).setLoading(value as Boolean)
            3 -> (target as TmgiFormViewModelImpl).setLoading(false)
            4 -> (target as ConsultingHoursViewModelImpl).progressVisible = true
            5 -> (target as MessageDetailViewModelImpl).loadingRelay.onNext(true)
            6 ->
            {
                val viewModel = target as AuthenticatedViewModel
                val error = value as Throwable
                viewModel.logger.error("If this happened, then the app will bee freeze " + error + " " + error.stackTrace)
                viewModel.handleError(error)
            }
            7 -> (target as BankAccountInputViewModelImpl).progressVisible = false
            else ->
            {
                val state = target as qe.g_2
                state.g = state.a(state.f)
            }
        }
    }
}
