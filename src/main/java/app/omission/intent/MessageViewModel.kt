package app.omission.intent

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface MessageViewModel : androidx.databinding.Observable {
    val isFabVisible: Boolean
    fun onFabClick()
}
