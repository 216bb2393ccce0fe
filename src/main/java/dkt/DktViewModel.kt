/*
 * The binding-facing members at the top delegate by default to the proceed and progress members
 * below. An implementation therefore supplies only those, plus description, which has no default,
 * and the openedFromDeepLink flag.
 */
package dkt

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * The binding's names read the DKT screen's proceed button and progress.
 */
interface DktViewModel : androidx.databinding.Observable, app.ui.actions.FragmentTransactionHost {
    val buttonText: String? get() = proceedButtonLabel
    val isButtonVisible: Boolean get() = proceedButtonVisible
    val description: CharSequence?
    val isLoading: Boolean get() = progressVisible
    fun onButtonClick() = onProceedClicked()

    /** Set by the fragment: true when the main screen was opened on DKT (ShowDKT), which loads it at once. */
    var openedFromDeepLink: Boolean
    val proceedButtonLabel: String
    val proceedButtonVisible: Boolean
    val progressVisible: Boolean
    fun onProceedClicked()
}
