/*
 * The binding face of the bank account form. The layout's names are plain property aliases of the
 * form fields, so reading or setting either name touches the same value.
 */
package bankaccount

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 *
 * BankAccountInputViewModelImpl gives the form's fields under their own names; the binding reads
 * them under the names below: the three account number groups as accountNumber, bankName and
 * ownerName, the owner's name as ownerType and the found bank's name as title.
 */
interface BankAccountViewModel : androidx.databinding.Observable, app.ui.actions.FragmentTransactionHost,
    androidx.lifecycle.DefaultLifecycleObserver {
    var progressVisible: Boolean
    var accountNumberFirst: String
    var accountNumberSecond: String
    var accountNumberThird: String
    var accountBankName: String
    var accountOwnerTypePosition: Int
    var accountOwnerName: String
    fun saveBankAccount()
    fun onRemoveClicked()

    var accountNumber: String?
        get() = accountNumberFirst
        set(value) {
            // A null from the binding is stored as an empty string, so the form fields never hold
            // null.
            accountNumberFirst = value.orEmpty()
        }
    var bankName: String?
        get() = accountNumberSecond
        set(value) {
            accountNumberSecond = value.orEmpty()
        }
    /**
     * A read-only alias of progressVisible for the layout.
     */
    val isLoading: Boolean
        get() = progressVisible
    var ownerName: String?
        get() = accountNumberThird
        set(value) {
            accountNumberThird = value.orEmpty()
        }
    var ownerType: String?
        get() = accountOwnerName
        set(value) {
            accountOwnerName = value.orEmpty()
        }
    /**
     * Unlike the text aliases, the position passes through unchanged.
     */
    var ownerTypeSelectedPosition: Int
        get() = accountOwnerTypePosition
        set(value) {
            accountOwnerTypePosition = value
        }
    /**
     * Read-only: the found bank's name cannot be set through the binding.
     */
    val title: String?
        get() = accountBankName

    /**
     * Taps on the progress overlay are swallowed while saving.
     */
    fun onBackgroundClick() = Unit

    /**
     * The first button saves and the second removes; both go straight to the form's actions.
     */
    fun onFirstButtonClick() = saveBankAccount()

    fun onSecondButtonClick() = onRemoveClicked()
}
