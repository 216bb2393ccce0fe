/*
 * Three nullable texts that a summary row binds; icon is also a string.
 */
package app.ui.subject

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface SummaryItem {
    val subtitle: String?
    val value: String?
    val icon: String?
}
