/*
 * Zero-argument callback that does nothing; DialogFactory uses it as the default onPositive.
 */
package app.ui.actions

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
