/*
 * Drives a screen for editing or removing the stored bank account of the selected profile. On
 * start it fills three account-number parts, the owner type and the owner name from that profile.
 * Typing the first part looks the bank up by its first three characters and sets selectedBank.
 * Save and remove each call the remote source behind a progress flag and show a dialog. After that
 * dialog is closed, the profile is refreshed and the screen closes. All subscriptions go into
 * disposables.
 */
package hu.obroria.ellenorzo.ui.profile.bankaccountinput

import android.app.Application
import android.content.DialogInterface
import app.profile.StudentRemoteSource
import app.profile2.ProfileRepository
import app.remoteconfig.RemoteConfigSource
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import bankaccount.BankAccountValidator
import bankaccount.BankAccountViewModel
import hu.obroria.ellenorzo.data.model.remoteConfig.Bank
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

/**
 * validator checks the number parts, bankAccountRepository posts and deletes the account,
 * bankSearchUseCase looks up banks, bankRepository refreshes the profile and profileRepository
 * supplies the selected profile.
 */
class BankAccountInputViewModelImpl(
    bindingCallbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    private val validator: BankAccountValidator,
    val bankAccountRepository: StudentRemoteSource,
    application: Application,
    private val profileRepository: ProfileRepository,
    private val bankRepository: AuthenticationService,
    private val bankSearchUseCase: RemoteConfigSource,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(bindingCallbackRegistry, commandDispatcher, authenticationService, viewAttachable), BankAccountViewModel {

    // The first argument of each binding delegate is the data binding id of the property.
    override var progressVisible: Boolean by bindBoolean(151)

    /**
     * Every change of three or more characters starts a new lookup. Maybe semantics: a found bank
     * fills the name, an empty result shows the red not-found text, and an error clears the name.
     * Every branch except success leaves selectedBank null.
     */
    override var accountNumberFirst: String by bindString(5, onChange = { _ ->
        if (accountNumberFirst.length > 2) {
            // The first three digits identify the bank.
            bankSearchUseCase.fetchBank(accountNumberFirst.substring(0, 3))
                .subscribeBy(
                    onError = {
                        accountBankName = ""
                        selectedBank = null
                    },
                    onComplete = {
                        accountBankName = bankNotFoundMessage
                        selectedBank = null
                    },
                    onSuccess = { bank ->
                        selectedBank = bank
                        accountBankName = bank.name ?: ""
                    }
                ).let(disposables::add)
        } else {
            // A prefix under three characters drops any bank found earlier, so saveBankAccount
            // rejects the number until a bank is found again.
            accountBankName = ""
            selectedBank = null
        }
    })

    override var accountNumberSecond: String by bindString(6)

    override var accountNumberThird: String by bindString(7)

    override var accountBankName: String by bindString(3)

    override var accountOwnerTypePosition: Int by bindInt(10, 0)

    override var accountOwnerName: String by bindString(8)

    /**
     * Set only by the lookup in accountNumberFirst; saving needs it non-null and sends its name.
     */
    var selectedBank: Bank? = null

    /**
     * Wraps the not-found text, with a leading space, in a red font tag shown in the bank name
     * field.
     */
    private val bankNotFoundMessage = " <font color='red'>" + application.getString(R.string.activityBankAccountInput_msgBankNotFound) + "</font>"

    /**
     * The profile stores an owner type code, while the binding holds a position in this array;
     * init and saveBankAccount convert between the two.
     */
    private val ownerTypeCodes = application.resources.getIntArray(R.array.accountOwnerTypeCodes)

    init {
        profileRepository.getSelectedProfile()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { }, onNext = { profile ->
                if (profile != null) {
                    // For example, "12345678-87654321" gives two parts and leaves the third field
                    // as it is; a null number gives an empty list and sets nothing.
                    val bankAccount = profile.bankAccountNumber?.split("-") ?: emptyList()
                    if (bankAccount.isNotEmpty()) {
                        // Assigning the first part runs its onChange, so a loaded account also
                        // gets its bank looked up and selectedBank set.
                        accountNumberFirst = bankAccount[0]
                    }
                    if (bankAccount.size > 1) {
                        accountNumberSecond = bankAccount[1]
                    }
                    if (bankAccount.size > 2) {
                        accountNumberThird = bankAccount[2]
                    }
                    // A profile without an owner type falls back to the first code, which gives
                    // position 0.
                    val ownerType = profile.bankAccountOwnerType ?: ownerTypeCodes[0]
                    accountOwnerTypePosition = ownerTypeCodes.indexOf(ownerType)
                    accountOwnerName = profile.bankAccountOwnerName ?: ""
                }
            }).let(disposables::add)
    }

    override fun saveBankAccount() {
        // An empty third part is validated as eight zeros. A valid number still fails here while
        // no bank has been found.
        if (validator.validate(accountNumberFirst, accountNumberSecond, (if (accountNumberThird.isEmpty()) "00000000" else accountNumberThird)) && selectedBank != null) {
            if (accountOwnerName.isEmpty()) {
                showMessageDialog(R.string.activityBankAccountInput_msgEmptyBankAccountOwner)
            } else {
                // For example, "12345678", "87654321" and "" are sent as
                // "12345678-87654321-00000000".
                val accountNumber = if (accountNumberThird.isEmpty()) {
                    "$accountNumberFirst-$accountNumberSecond-00000000"
                } else {
                    "$accountNumberFirst-$accountNumberSecond-$accountNumberThird"
                }
                // The progress flag is set on subscribe. It is cleared on the first item, on error
                // and in doFinally. doOnError shows the error before the subscriber's onError
                // runs. A success shows the save dialog through finish.
                bankAccountRepository.postBankAccountNumber(
                    accountNumber,
                    ownerTypeCodes[accountOwnerTypePosition],
                    accountOwnerName,
                    selectedBank?.name ?: "")
                    .doOnSubscribe { progressVisible = true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { progressVisible = false }
                    .doOnNext { progressVisible = false }
                    .doOnError(::showError)
                    .subscribeBy(onError = {
                        progressVisible = false
                    }, onNext = {
                        finish(R.string.activityBankAccountInput_msgSave)
                    }).let(disposables::add)
            }
        } else {
            // Shown both for an invalid number and for a prefix with no bank found.
            showMessageDialog(R.string.activityBankAccountInput_msgWrongAccountNumber)
        }
    }

    override fun onRemoveClicked() {
        // A null dialog result is mapped to the negative button, so dismissing the dialog counts
        // as cancel and only the positive button deletes.
        showConfirmDialog(message = R.string.activityBankAccountInput_message_confirm_remove, positiveText = R.string.Confirm_Ok_Text, negativeText = R.string.Confirm_Cancel_Text).map { it ?: DialogInterface.BUTTON_NEGATIVE }
            .subscribeBy(onSuccess = { result ->
                if (result == DialogInterface.BUTTON_POSITIVE) {
                    // Same progress and error handling as the post in saveBankAccount.
                    bankAccountRepository.deleteBankAccountNumber()
                        .doOnSubscribe { progressVisible = true }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally { progressVisible = false }
                        .doOnNext { progressVisible = false }
                        .doOnError(::showError)
                        .subscribeBy(onError = {
                            progressVisible = false
                        }, onNext = {
                            finish(R.string.activityBankAccountInput_msgRemove)
                        }).let(disposables::add)
                }
            })
            .let(disposables::add)
    }

    private fun finish(message: Int) {
        // Any way of closing this dialog, including a null result, leads to the profile refresh
        // and then to closing the screen.
        showConfirmDialog(message = message, positiveText = R.string.Alert_ButtonOk_Text).map { it ?: DialogInterface.BUTTON_NEUTRAL }
            .subscribeBy(onSuccess = {
                progressVisible = false
                profileUpdated()
            })
            .let(disposables::add)
    }

    /**
     * Reloads the active profile, so the stored bank account follows the change, then closes the
     * screen; a failed reload closes it too, the change itself is saved.
     */
    private fun profileUpdated() {
        // firstElement takes only the current profile, so later emissions of the selected-profile
        // stream do not start further refreshes; ignoreElements keeps just completion or error.
        profileRepository.getSelectedProfile()
            .firstElement()
            .flatMapObservable { profile -> bankRepository.refreshProfile(profile) }
            .ignoreElements()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { finishActivity() }, onComplete = { finishActivity() })
            .let(disposables::add)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            BankAccountInputViewModelImpl::progressVisible
        )
    }
}
