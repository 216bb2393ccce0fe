package app.omission2

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionsBySubjectViewModel : androidx.databinding.Observable {
    val isFabVisible: Boolean
    fun refresh()
}
