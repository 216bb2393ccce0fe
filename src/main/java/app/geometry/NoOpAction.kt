/*
 * A shared function object that takes nothing and does nothing.
 */
package app.geometry

object NoOpAction : () -> Unit {

    override fun invoke() {}

}
