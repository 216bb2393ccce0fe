/*
 * A loading flag, the subject name and sticker texts, and a call that empties the list items.
 */
package subject

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface SubjectDetailState : androidx.databinding.Observable {
    fun isLoading(): Boolean
    fun getSubjectName(): String?
    fun getSticker(): String?
    fun clearItems()
}
