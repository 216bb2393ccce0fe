package app.ui.actions

class BindingCallbackRegistry() : androidx.databinding.i_2 {
    /**
     * Created on first use through CallbackRegistryFactory.
     */
    val callbacks: androidx.databinding.n_2 by lazy(CallbackRegistryFactory)

    /**
     * Both methods delegate to the shared callbacks registry.
     */
    override fun W6(callback: androidx.databinding.i_2.a_2) = callbacks.i(callback)

    override fun q0(callback: androidx.databinding.i_2.a_2) = callbacks.a(callback)
}
