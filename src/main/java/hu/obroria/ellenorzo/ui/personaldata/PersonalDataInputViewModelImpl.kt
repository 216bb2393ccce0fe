/*
 * Backs the personal data form. On creation it loads email and phone from the selected profile
 * into two bindable properties. On save it checks both against regexes from string resources
 * before asking the repository to check access. Results of that call reach the UI through the save
 * handlers on the main thread, and each subscription is kept in the inherited disposables.
 */
package hu.obroria.ellenorzo.ui.personaldata

import android.app.Application
import auth.AuthenticationService
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import personaldatainput.PersonalDataInputViewModel
import personaldatainput.SaveErrorHandler
import personaldatainput.SaveSuccessHandler
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.ViewAttachable
import app.ui.actions.UiCommandDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class PersonalDataInputViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val application: Application,
    private val personalDataRepository: ProfileRepository,
    contactSynchronizer: ViewAttachable,
) : AuthenticatedViewModel(
    callbackRegistry,
    commandDispatcher,
    authenticationService,
    contactSynchronizer
), PersonalDataInputViewModel {
    // Bound to the data binding field ids of the two inputs
    override var emailAddress: String by bindable(64)
    override var phoneNumber: String by bindable(142)

    /**
     * Takes only the first selected profile and resubscribes once on error, then copies the email
     * and phone pair into the fields. Because onError is empty, a second failure leaves both
     * fields as they were.
     */
    init {
        disposables.add(
                personalDataRepository.getSelectedProfile().firstOrError().map { listOf(it.studentEmail to it.studentPhone) }
                    .retry(1)
                    .filter { it.isNotEmpty() }
                    .map { it.first() }.subscribeBy(
                onError = {},
                onSuccess = { (email, phone): Pair<String, String> ->
                    emailAddress = email
                    phoneNumber = phone
                },
            )
        )
    }

    /**
     * Phone is checked before email, so when both are invalid only the phone dialog appears, and
     * String.matches needs the whole input to fit the pattern. Only when both pass is checkAccess
     * called and observed on the main thread. The first positional argument of subscribeBy is the
     * error handler, so failures go to SaveErrorHandler and each emitted value goes to
     * SaveSuccessHandler.
     */
    override fun showSaveSuccess() {
        when {
            !phoneNumber.matches(application.getString(R.string.phone_number_regex).toRegex()) -> {
                showMessageDialog(
                    R.string.personalDataInput_wrongPhoneNumber,
                    R.string.attention
                )
            }
            !emailAddress.matches(application.getString(R.string.email_regex).toRegex()) -> {
                showMessageDialog(
                    R.string.personalDataInput_wrongEmailAddress,
                    R.string.attention
                )
            }
            else ->
                disposables.add(
                        personalDataRepository
                            .checkAccess(emailAddress, phoneNumber)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        SaveErrorHandler(this),
                        onNext = SaveSuccessHandler(this),
                    )
                )
        }
    }
}
