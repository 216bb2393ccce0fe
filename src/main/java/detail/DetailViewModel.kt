/*
 * Extends data binding's Observable so that layouts can register for property changes. Every bound
 * value is a nullable String, so an implementer may leave any of them null.
 */
package detail

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface DetailViewModel : androidx.databinding.Observable {
    val date: String?
    val dateText: String?
    val descriptionText: String?
    val detail: String?
    val headerText: String?
    val iconName: String?
    val label: String?
    val statusText: String?
    val subtitleText: String?
    val timeText: String?
    val title: String?
    val typeName: String?
    val value: String?
}
