/*
 * Drives the COVID form for the selected profile. On creation it loads that profile's guardians
 * and fills the bound message, name, phone and email fields from the first guardian. submit
 * validates the phone, which is required and must match the phone pattern, and the email, which is
 * optional; the first failure shows an attention dialog. Otherwise showAlert asks for confirmation
 * and sends the form through CovidRepository. Dialogs are wrapped as Singles by confirm, and each
 * subscription made here is added to disposables.
 */
package hu.obroria.ellenorzo.ui.covid

import android.app.Application
import androidx.databinding.Bindable
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import cb.CovidRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import java.util.regex.Pattern
import covid.ui.CovidFormSuccessHandler
import covid.ui.CovidFormView
import app.profile2.ProfileRepository
import app.api.error.HttpStatusRangePredicate
import app.api.error.anyHttpExceptionMatches
import app.api.error.isNetworkError
import io.reactivex.rxkotlin.subscribeBy
import auth.AuthenticationService

class CovidFormViewModelImpl(
        callbacks: BindingCallbackRegistry,
        commands: UiCommandDispatcher,
        authService: AuthenticationService,
        val application: Application,
        private val repository: CovidRepository,
        val profileRepository: ProfileRepository,
        attachable: ViewAttachable
) : AuthenticatedViewModel(callbacks, commands, authService, attachable), CovidFormView {
    @get:Bindable
    var message: String by bindString(id = BR.message)
    @get:Bindable
    var guardianName: String by bindString(id = BR.guardianName)
    /**
     * Edits to email or phone mark the form as edited; refresh resets the flag after its own
     * assignments, so only later changes count.
     */
    @get:Bindable
    var emailAddress: String by bindString(id = BR.emailAddress, onChange = { userEdited = true })
    @get:Bindable
    var phoneNumber: String by bindString(id = BR.phoneNumber, onChange = { userEdited = true })
    @get:Bindable
    var phoneNumberRequestFocus: Boolean by bindBoolean(id = BR.phoneNumberRequestFocus)
        private set
    private var userEdited = false

    init {
        refresh()
    }

    /**
     * Uses only the first emission of the selected profile, then fetches its guardians. The
     * message is set even when there are no guardians, with an empty guardian name. Errors are
     * ignored, so the fields keep their previous values.
     */
    override fun refresh() {
        profileRepository
                .getSelectedProfile().firstOrError()
                .flatMap { profile -> profileRepository.getGuardians(profile.id).doOnSuccess { message = application.getString(R.string.covid_form_message, it.firstOrNull()?.name.orEmpty(), profile.studentName) } }
                .map { guardians -> guardians.toList() }
                .subscribeBy(onError = {}, onSuccess = { guardians ->
                    guardians?.getOrNull(0)?.let { guardian ->
                        guardianName = guardian.name
                        // A guardian with no phone or email clears the field instead of keeping an
                        // older value.
                        phoneNumber = guardian.phoneNumber ?: ""
                        emailAddress = guardian.email ?: ""
                    }
                    userEdited = false
                })
                .also { disposables.add(it) }
    }

    /**
     * A declined dialog gives an empty stream, so nothing is sent. A confirmed one takes one
     * selected profile and sends a form with the phone and email values held when the request is
     * built.
     */
    fun showAlert(messageRes: Int, positiveRes: Int, negativeRes: Int?) {
        confirm(
                messageRes = messageRes,
                positiveRes = positiveRes,
                negativeRes = negativeRes
        )
                .flatMapObservable { confirmed ->
                    if (confirmed) profileRepository.getSelectedProfile().take(1) else Observable.empty()
                }
                .flatMap { profile ->
                    repository.createCovidForm(
                            profile = profile,
                            phoneNumber = phoneNumber,
                            emailAddress = emailAddress
                    ).toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error ->
                            if (error.anyHttpExceptionMatches(HttpStatusRangePredicate(500..599))) {
                                // A 5xx reply restarts the whole flow with a retry button, so
                                // every retry asks for confirmation again and adds another
                                // subscription.
                                showAlert(
                                        R.string.covid_form_alert_failed_message,
                                        R.string.covid_form_alert_retry_button_label,
                                        R.string.covid_form_alert_later_button_label
                                )
                            } else {
                                if (isNetworkError(error)) {
                                    // Only network errors attach this view model to parentHandler
                                    // before the same failure message is shown.
                                    parentHandler.attachView(this)
                                }
                                show(
                                        messageRes = R.string.covid_form_alert_failed_message
                                )
                            }
                        },
                        onNext = { succeeded ->
                            if (succeeded) {
                                // Only a true result shows the success dialog; a false result is
                                // dropped without a message.
                                confirm(
                                        messageRes = R.string.covid_form_alert_successful_message,
                                        positiveRes = R.string.Alert_ButtonOk_Text
                                )
                                        .subscribeBy(onSuccess = CovidFormSuccessHandler(this))
                                        .also { disposables.add(it) }
                            }
                        }
                )
                .also { disposables.add(it) }
    }

    // Read by the shared result mapping: whether the form was edited, and the form sent for the
    // selected profile.
    val isEdited: Boolean get() = userEdited
    fun submitForm(emailAddress: String, phoneNumber: String): Observable<Boolean> =
        profileRepository.getSelectedProfile().take(1)
            .flatMap { profile -> repository.createCovidForm(profile, phoneNumber, emailAddress).toObservable() }

    /**
     * Validation runs on the current bound values; nothing is sent until the confirmation in
     * showAlert is accepted.
     */
    override fun submit() {
        // Reset before validating, so a focus request can only come from this submission's phone
        // error.
        phoneNumberRequestFocus = false

        // Checks run in order and the first failure wins. For example, a non-blank phone that
        // fails the pattern, together with a bad email, reports only the phone format. A result of
        // 0 means every check passed.
        val errorMessage = when {
            phoneNumber.isBlank() -> R.string.covid_form_alert_empty_phone_number
            !Pattern.matches(application.getString(R.string.phone_number_regex), phoneNumber) -> R.string.covid_form_alert_wrong_phone_number_format
            !(emailAddress.isBlank()) && !(Pattern.matches(application.getString(R.string.email_regex), emailAddress)) -> R.string.covid_form_alert_wrong_email_format
            else -> 0
        }

        if (errorMessage != 0)
            show(
                    messageRes = errorMessage,
                    titleRes = R.string.attention,
                    onPositiveInvoke = {
                        if (phoneNumber.isBlank() || !Pattern.matches(application.getString(R.string.phone_number_regex), phoneNumber)) {
                            phoneNumberRequestFocus = true
                        }
                    }
            )
        else
            showAlert(
                    messageRes = R.string.covid_form_alert_confirmation_message,
                    positiveRes = R.string.Confirm_Ok_Text,
                    negativeRes = R.string.Confirm_Cancel_Text
            )
    }

    // The form as its layout's binding reads it: the email and phone inputs, the message and the
    // guardian's name above them, and the phone input's focus request.
    override fun getTitleText(): String = emailAddress

    override fun setTitleText(text: String) {
        emailAddress = text
    }

    override fun getSubmitText(): String = phoneNumber

    override fun setSubmitText(text: String) {
        phoneNumber = text
    }

    override fun getReason(): String = message

    override fun setReason(text: String) {
        message = text
    }

    override fun getDateText(): String = guardianName

    override fun setDateText(text: String) {
        guardianName = text
    }

    override fun isValid(): Boolean = phoneNumberRequestFocus

    /**
     * A dialog with the message and the buttons; true when the positive button is chosen.
     */
    private fun confirm(messageRes: Int, positiveRes: Int, negativeRes: Int? = null): Single<Boolean> =
        Single.create { emitter ->
            showMessageDialog(messageRes, null, positiveRes, { emitter.onSuccess(true) }, negativeRes, { emitter.onSuccess(false) })
        }

    /**
     * An information dialog with no explicit positive label. onPositiveInvoke is passed in the
     * callback slot that confirm uses for its positive button.
     */
    private fun show(messageRes: Int, titleRes: Int? = null, onPositiveInvoke: () -> Unit = {}) =
        showMessageDialog(messageRes, titleRes, null, { onPositiveInvoke() })
}
