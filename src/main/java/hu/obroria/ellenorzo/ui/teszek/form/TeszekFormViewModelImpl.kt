/*
 * Presenter behind the guardian registration form. Every input is a data-bound property, and
 * changes to the fields that count call updateRegistrationEnabled. Assigning teszekFormParameters
 * once records whether the user is already registered, then loads the active profile's form data
 * through load and hands it to GuardianDataHandler. pickDateOfBirth fills both the shown date text
 * and the Instant that is sent later. validateAndSubmit checks an optional e-mail, then
 * submitRegistration either updates the guardian or posts a new registration and reports the
 * outcome in a dialog.
 */
package hu.obroria.ellenorzo.ui.teszek.form

import android.app.Application
import app.zaldano.ArgMappingFunction
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import app.ui.actions.BaseFragmentDelegate.SetOnceProperty
import app.ui.actions.DatePickerAction
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.form.FormPresenter
import ui.teszek.TeszekFormRefreshHandler
import ee.TeszekFormParameters
import hu.obroria.ellenorzo.data.model.Guardian
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TPostDto
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import app.guardian.GuardianRepository
import mb.RegistrationRepository
import mb.RegistrationState
import hu.obroria.ellenorzo.ui.teszek.form.ResultHandler
import hu.obroria.ellenorzo.ui.teszek.form.GuardianDataHandler
import org.threeten.bp.Instant
import app.profile2.ProfileRepository
import rensato.callbacks.MultiViewModelUpdateRunnable
import rensato.callbacks.ViewModelCallback
import com.afollestad.materialdialogs.MaterialDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import time.Clock
import dates.DateFormatter
import app.api.error.isNetworkError
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import auth.AuthenticationService
import java.util.regex.Pattern

class TeszekFormViewModelImpl(
        callbackRegistry: BindingCallbackRegistry,
        commandDispatcher: UiCommandDispatcher,
        auth: AuthenticationService,
        val application: Application,
        val userProvider: Clock,
        val registrationService: ProfileRepository,
        val guardianService: GuardianRepository,
        val registrationApi: RegistrationRepository,
        attachable: ViewAttachable
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, auth, attachable), FormPresenter {

    override var message by bindString(BR.message)

    /**
     * The choices are taken once from Guardian.NamePrefix.map at construction. The chosen text in
     * namePrefixText is sent as credential.
     */
    override var namePrefixes = ObservableField<List<Guardian.NamePrefix>>(Guardian.NamePrefix.map.values.toList())

    override var namePrefixText by bindString(BR.namePrefixText)

    /**
     * These callbacks keep registrationEnabled current. The birth-name fields trigger it too,
     * although they are optional: when empty, submitRegistration falls back to surname and
     * firstname.
     */
    override var surname by bindString(BR.surname) { updateRegistrationEnabled() }

    override var firstname by bindString(BR.firstname) { updateRegistrationEnabled() }

    override var surnameOfBirth by bindString(BR.surnameOfBirth) { updateRegistrationEnabled() }

    override var birthFirstname by bindString(BR.firstnameOfBirth) { updateRegistrationEnabled() }

    override var mothersSurname by bindString(BR.mothersSurname) { updateRegistrationEnabled() }

    override var mothersFirstname by bindString(BR.mothersFirstname) { updateRegistrationEnabled() }

    override var placeOfBirth by bindString(BR.placeOfBirth) { updateRegistrationEnabled() }

    override var dateOfBirthText by bindString(BR.dateOfBirthText) {
        updateRegistrationEnabled()
    }

    /**
     * Optional, with no change callback. It is only validated in validateAndSubmit, and only when
     * it is not empty.
     */
    override var emailAddress by bindString(BR.emailAddress)

    /**
     * Read by updateRegistrationEnabled only while aszfAndPrivacyVisible is true.
     */
    override var aszfChecked by bindBoolean(BR.aszfChecked) { updateRegistrationEnabled() }

    override var privacyChecked by bindBoolean(BR.aszfChecked) { updateRegistrationEnabled() }

    override var aszfAndPrivacyVisible by bindBoolean(BR.aszfAndPrivacyVisible)

    override var aszfUrl by bindString(BR.aszfUrl)

    override var privacyUrl by bindString(BR.privacyUrl)

    /**
     * Within this class it is written only by updateRegistrationEnabled.
     */
    override var registrationEnabled by bindBoolean(BR.registrationEnabled)

    /**
     * Set to true by the positive button of the invalid e-mail dialog.
     */
    override var emailRequestFocus by bindBoolean(BR.emailRequestFocus)

    override var buttonLabel by bindString(BR.buttonLabel)

    override var pageTitle by bindString(BR.pageTitle)

    override var progressVisible by bindBoolean(BR.progressVisible)

    /**
     * True when the parameters report REGISTERED. It makes submitRegistration update the guardian
     * instead of registering anew.
     */
    var registered = false
    /**
     * Sent to checkAccess together with the e-mail address. Nothing in this class assigns it.
     */
    var registrationCode = ""
    /**
     * The picked date of birth. It stays null until pickDateOfBirth runs, and orEmpty turns a null
     * result of DateFormatter.toDtoString into an empty string.
     */
    var userData: Instant? = null
    /**
     * SetOnceProperty runs this block when the value is assigned. It stores the registration
     * state, then resolves the active profile and loads its form data, keeping the subscription in
     * disposables.
     */
    override var teszekFormParameters: TeszekFormParameters by SetOnceProperty { params ->
        registered = params.registrationState == RegistrationState.REGISTERED
        disposables.add(
                registrationService.getActiveProfile().flatMapSingle { profile: Profile -> load(profile) }
                        .subscribeBy(onSuccess = GuardianDataHandler(this))
        )
    }

    /**
     * Requires all six listed fields to be non-empty and, while the terms boxes are shown, both
     * boxes ticked. Example: all fields filled, boxes visible, aszfChecked true and privacyChecked
     * false gives false. With the boxes hidden, the same state gives true.
     */
    fun updateRegistrationEnabled() {
        registrationEnabled = listOf(surname, firstname, mothersSurname, mothersFirstname, placeOfBirth, dateOfBirthText)
                .all { it.isNotEmpty() } && (!aszfAndPrivacyVisible || aszfChecked && privacyChecked)
    }

    fun submitRegistration() {
        // The birth names fall back to the current names. An empty surnameOfBirth with surname
        // filled in sends surname as the birth surname.
        val guardian = Guardian4TPostDto(
                credential = namePrefixText,
                surname = surname,
                firstname = firstname,
                surnameOfBirth = surnameOfBirth.takeIf(String::isNotEmpty) ?: surname,
                firstnameOfBirth = birthFirstname.takeIf(String::isNotEmpty) ?: firstname,
                mothersSurname = mothersSurname,
                mothersFirstname = mothersFirstname,
                placeOfBirth = placeOfBirth,
                dateOfBirth = DateFormatter.toDtoString(userData).orEmpty())
        // registered picks the update call or the new registration. Any error shows the failure
        // dialog, whose positive button runs TeszekFormRefreshHandler, and a network error also
        // reattaches the view through parentHandler. Each emitted item shows the success dialog,
        // which is answered by ResultHandler.
        disposables.add(
                (if (registered) guardianService.updateGuardian4T(guardian) else registrationApi.postTeszekRegistration(guardian))
                        .doOnSubscribe(ViewModelCallback(this, 9))
                        .doOnTerminate(MultiViewModelUpdateRunnable(this, 2))
                        .subscribeBy(
                                onError = {
                                    if (it.isNetworkError) parentHandler.attachView(this)
                                    showDialog(
                                            messageRes = R.string.teszek_form_send_failed_dialog_message,
                                            titleRes = R.string.teszek_form_send_failed_dialog_title,
                                            positiveButtonLabelRes = R.string.teszek_form_send_failed_dialog_positive_button_label,
                                            onPositiveButtonClick = TeszekFormRefreshHandler(this),
                                            negativeButtonLabelRes = R.string.teszek_form_send_failed_dialog_negative_button_label)
                                },
                                onNext = {
                                    showDialog(
                                            messageRes = R.string.teszek_form_send_success_dialog_message,
                                            titleRes = R.string.teszek_form_send_success_dialog_title,
                                            onPositiveButtonClick = ResultHandler(this)
                                    )
                                }
                        )
        )
    }

    override fun validateAndSubmit() {
        // An empty e-mail skips validation entirely. A given one must match the email_regex string
        // resource, otherwise a dialog appears and nothing is sent.
        if (emailAddress.isNotEmpty()) {
            // verify email address if provided
            if (emailAddress.isEmpty() || !Pattern.matches(application.getString(R.string.email_regex), emailAddress)) {
                showDialog(
                        messageRes = R.string.personalDataInput_wrongEmailAddress,
                        titleRes = R.string.attention,
                        onPositiveButtonClick = { emailRequestFocus = true }
                )
                return
            }

            // This subscription is kept in disposables, and submitRegistration runs right after
            // without waiting for it.
            disposables.add(registrationService.checkAccess(emailAddress, registrationCode).subscribe())
        }
        submitRegistration()
    }

    override fun pickDateOfBirth() {
        // Both date arguments come from userProvider.dateTimeConverter(). The callback keeps the
        // shown text and userData in step, and setting dateOfBirthText re-checks
        // registrationEnabled.
        dialogQueue.dispatch(
                DatePickerAction(userProvider.dateTimeConverter(), userProvider.dateTimeConverter()) { converter ->
                    dateOfBirthText = DateFormatter.format(converter)
                    userData = converter.toInstant()
                }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        // On every resume, the active profile's stored guardian data is cleared, wrapped in the
        // same subscribe and terminate callbacks that submission uses.
        disposables.add(
                registrationService.getActiveProfile().flatMapCompletable { profile: Profile -> guardianService.clearGuardian(profile) }
                        .doOnSubscribe(ViewModelCallback(this, 9)).doOnTerminate(MultiViewModelUpdateRunnable(this, 2)).subscribe()
        )
    }

    /**
     * The form data (ArgMappingFunction kind 13): the terms texts and the profile's name go in
     * first; the guardian's stored data follows, once there is some.
     */
    @Suppress("UNCHECKED_CAST")
    fun load(profile: Profile): Single<Guardian> = ArgMappingFunction(this, 13).apply(profile) as Single<Guardian>

    /**
     * Gives showMessageDialog named, defaulted arguments, so only messageRes is required.
     */
    private fun showDialog(
            messageRes: Int,
            titleRes: Int? = null,
            positiveButtonLabelRes: Int? = null,
            onPositiveButtonClick: ((MaterialDialog) -> Unit)? = null,
            negativeButtonLabelRes: Int? = null
    ) = showMessageDialog(messageRes, titleRes, positiveButtonLabelRes, onPositiveButtonClick, negativeButtonLabelRes)

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
                TeszekFormViewModelImpl::progressVisible
        )
    }
}
