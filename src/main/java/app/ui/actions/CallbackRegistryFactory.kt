/*
 * Returns a new, empty PropertyChangeRegistry on each call, so it can serve as a lazy initializer.
 */
package app.ui.actions

object CallbackRegistryFactory : () -> androidx.databinding.PropertyChangeRegistry {
    override fun invoke() = androidx.databinding.PropertyChangeRegistry()
}
