/*
 * Exposes a detail screen's texts, its action-enabled flag and close count to data binding, which
 * follows changes through the Observable callbacks; onClose handles the close click.
 */
package app.model

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface DetailModel : androidx.databinding.Observable {
    val actionEnabled: Boolean
    val background: String?
    val closeCount: Int
    val date: String?
    val description: String?
    val status: String?
    val subject: String?
    val subjectName: String?
    val subtitle: String?
    val title: String?
    val typeName: String?
    fun onClose()
}
