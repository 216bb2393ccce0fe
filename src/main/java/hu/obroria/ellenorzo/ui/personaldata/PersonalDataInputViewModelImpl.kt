package hu.obroria.ellenorzo.ui.personaldata

import android.app.Application
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import lambdas.DispatchingLambda
import personaldatainput.PersonalDataInputViewModel
import personaldatainput.SaveErrorHandler
import personaldatainput.SaveSuccessHandler
import homework.detail.HomeworkDetailPredicate
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import viewmodelcore.ContactSynchronizer
import app.ui.actions.UiCommandDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy

class PersonalDataInputViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val application: Application,
    private val personalDataRepository: ProfileRepository,
    contactSynchronizer: ContactSynchronizer,
) : AuthenticatedViewModel(
    callbackRegistry,
    commandDispatcher,
    authenticationService,
    contactSynchronizer
), PersonalDataInputViewModel {
    // Bound to the data binding field ids of the two inputs
    override var emailAddress: String by bindable(64)
    override var phoneNumber: String by bindable(142)

    init {
        // Only values passing the not-empty predicate are mapped to an (email, phone) pair, so
        // empty data never clears the inputs. The subscription joins disposables so it is released
        // with the view model.
        disposables.add(
                personalDataRepository.observePersonalData()
                    .retry(DispatchingLambda(this, 7))
                    .filter(HomeworkDetailPredicate.PERSONAL_DATA_NOT_EMPTY)
                    .map(MultiFunction.caseFourteen as Function<Any, Pair<String, String>>).subscribeBy(
                onSuccess = { (email, phone): Pair<String, String> ->
                    emailAddress = email
                    // Both setters notify their binding ids, so the two inputs refresh from stored
                    // data.
                    phoneNumber = phone
                },
            )
        )
    }

    override fun showSaveSuccess() {
        // Phone is validated before email, so only one dialog shows at a time. Saving starts only
        // when both values fully match their resource regexes, since matches requires a
        // whole-string match.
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
                            .savePersonalData(emailAddress, phoneNumber)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        SaveErrorHandler(this),
                        onNext = SaveSuccessHandler(this),
                    )
                )
        }
    }
}
