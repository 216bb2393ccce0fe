/*
 * A single-method callback; the chosen item arrives untyped and may be null.
 */
package bindingutil

/**
 * Hears the item chosen in a bound spinner.
 */
interface ItemSelectedCallback {
    fun onItemSelected(item: Any?)
}
