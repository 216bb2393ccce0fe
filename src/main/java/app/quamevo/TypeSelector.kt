/*
 * Returns a QuameVo's type as a one-argument function, exposed through one shared instance.
 */
package app.quamevo

import hu.obroria.ellenorzo.data.model.QuameVo

import kotlin.jvm.internal.Lambda

class TypeSelector : Lambda<Any?>(1), Function1<QuameVo, Any?> {
    override fun invoke(it: QuameVo): Any? {
        return it.type
    }

    companion object {
        @JvmField
        val instance = TypeSelector()
    }
}
