package app.ui.actions

/**
 * Makes a new empty registry each time it is called.
 */
object CallbackRegistryFactory : () -> androidx.databinding.n_2 {
    override fun invoke() = androidx.databinding.n_2()
}
