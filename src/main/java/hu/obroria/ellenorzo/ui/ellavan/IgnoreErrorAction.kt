/*
 * An error callback that discards any throwable without logging or reacting to it.
 */
package hu.obroria.ellenorzo.ui.ellavan

object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
