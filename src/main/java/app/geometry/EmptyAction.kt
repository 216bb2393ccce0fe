/*
 * A shared function object that takes nothing and does nothing.
 */
package app.geometry

object EmptyAction : () -> Unit {

    override fun invoke() {}

}
