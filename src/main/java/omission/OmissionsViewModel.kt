package omission

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionsViewModel : androidx.databinding.Observable {
    val listViewVisible: Boolean
    val emptyViewVisible: Boolean

}
