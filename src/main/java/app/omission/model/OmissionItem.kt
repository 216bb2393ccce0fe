package app.omission.model

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface OmissionItem {
    val subtitle: String?
    val title: String?
}
