package dkt

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface DktViewModel : androidx.databinding.Observable {
    val buttonText: String?
    val isButtonVisible: Boolean
    val description: CharSequence?
    val isLoading: Boolean
    fun onButtonClick()
}
