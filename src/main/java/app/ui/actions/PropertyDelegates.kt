/*
 * ObservableLateInit uses null to mark "unset", which is why T is bounded to Any. A read before
 * the first write throws, as a lateinit property does.
 */
package app.ui.actions

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates of the view models.
 */
object PropertyDelegates {

    /**
     * A value that must be set before it is read; onSet runs after each assignment, so a later
     * assignment runs it again.
     */
    class ObservableLateInit<T : Any>(private val onSet: (T) -> Unit) : ReadWriteProperty<Any, T> {
        private var value: T? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): T =
            value ?: throw UninitializedPropertyAccessException("lateinit property ${property.name} has not been initialized")

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            this.value = value
            // onSet runs after the value is stored, so a read made inside it already sees the new
            // value.
            onSet(value)
        }
    }
}
