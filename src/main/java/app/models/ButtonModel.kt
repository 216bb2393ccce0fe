/*
 * Gives a layout a name, the enabled state of three buttons and their click handlers; binding
 * follows changes through the inherited Observable callbacks.
 */
package app.models

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ButtonModel : androidx.databinding.Observable {
    val name: String?
    val isNegativeEnabled: Boolean
    val isNeutralEnabled: Boolean
    val isPositiveEnabled: Boolean
    fun onNegativeClick()
    fun onNeutralClick()
    fun onPositiveClick()
}
