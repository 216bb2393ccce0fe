/*
 * Returns a QuameVo's group name as a one-argument function, exposed through one shared instance.
 */
package app.quamevo

import hu.obroria.ellenorzo.data.model.QuameVo

import kotlin.jvm.internal.Lambda

class GroupNameSelector : Lambda<Any?> (1), Function1<QuameVo, Any?> {
    override fun invoke(it: QuameVo): Any? {
        return it.groupName
    }

    companion object {
        @JvmField
        val instance = GroupNameSelector()
    }
}
