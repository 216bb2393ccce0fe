package bankaccount

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface BankAccountViewModel : androidx.databinding.Observable {
    var accountNumber: String?
    var bankName: String?
    val isLoading: Boolean
    var ownerName: String?
    var ownerType: String?
    var ownerTypeSelectedPosition: Int
    val title: String?
    fun onBackgroundClick()
    fun onFirstButtonClick()
    fun onSecondButtonClick()
}
