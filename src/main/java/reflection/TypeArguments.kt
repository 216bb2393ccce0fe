/*
 * Walks up the receiver's class hierarchy to the first superclass written with type arguments, and
 * returns the argument at the given index as a Kotlin class.
 */
package reflection

import java.lang.reflect.ParameterizedType
import kotlin.reflect.KClass

/**
 * Reads the type arguments a class gives its generic superclass.
 */
object TypeArguments {
    /**
     * The class of the type argument at [index] of the nearest generic superclass of [receiver]'s class.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> typeArgumentClass(receiver: Any, index: Int): KClass<T> {
        var type = receiver.javaClass.genericSuperclass
        while (type !is ParameterizedType) {
            // A superclass without arguments is a plain Class. If no class above has arguments,
            // the walk reaches null and this cast throws.
            type = (type as Class<*>).genericSuperclass
        }
        return (type.actualTypeArguments[index] as Class<T>).kotlin
    }
}
