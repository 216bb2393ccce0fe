/*
 * Implements data binding's Observable by passing callback add and remove to one
 * PropertyChangeRegistry, which CallbackRegistryFactory builds on first access and
 * propertyChangeRegistry also exposes.
 */
package app.ui.actions

class BindingCallbackRegistry() : androidx.databinding.Observable {
    val callbacks: androidx.databinding.PropertyChangeRegistry by lazy(CallbackRegistryFactory)

    override fun addOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: androidx.databinding.Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    val propertyChangeRegistry get() = callbacks
}
