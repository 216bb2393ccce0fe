/*
 * Eight nullable, read-only texts for binding; layouts must handle any of them being missing.
 */
package toolbardetail

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ToolbarDetailViewModel : androidx.databinding.Observable {
    val title: String?
    val subtitleText: String?
    val headerText: String?
    val typeName: String?
    val statusText: String?
    val dateText: String?
    val timeText: String?
    val descriptionText: String?
}
