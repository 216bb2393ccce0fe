/*
 * Three nullable, read-only texts for binding, any of which may be null.
 */
package rensato

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface AddresseeModel {
    val firstText: CharSequence?
    val secondText: CharSequence?
    val thirdText: CharSequence?
}
