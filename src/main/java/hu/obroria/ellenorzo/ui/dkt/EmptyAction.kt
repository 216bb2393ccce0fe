/*
 * A no-op action used when the proceed button is hidden.
 */
package hu.obroria.ellenorzo.ui.dkt

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
