/*
 * Receives the picked dropdown item untyped, so a listener casts it as it needs.
 */
package app.ui.binding

/**
 * Hears the item picked in a bound dropdown.
 */
interface ItemSelectedListener {
    fun onItemSelected(item: Any?)
}
