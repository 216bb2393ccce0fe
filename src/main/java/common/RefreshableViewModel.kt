/*
 * Only declarations, no defaults: implementers must supply every value the layouts bind.
 */
package common

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface RefreshableViewModel {
    val isLoading: Boolean
    val sticker: String?
    val subjectName: String?
    fun clearItems()
}
