package app.tests.ui

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ContentModel : androidx.databinding.Observable {
    val isLoading: Boolean
    val message: String?
    val isTestsMessageVisible: Boolean
    val isTestsVisible: Boolean
    fun onFirstButtonClicked()
    fun onSecondButtonClicked()
}
