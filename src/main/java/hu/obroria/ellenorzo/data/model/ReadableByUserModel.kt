/*
 * Adds a read state and a read-state copy to profile models; the copy leaves the original
 * unchanged.
 */
package hu.obroria.ellenorzo.data.model

/**
 * A profile's model that the user marks as read; null means the read state is not known yet.
 */
interface ReadableByUserModel<TKey> : ProfileSpecificModel<TKey> {
    /**
     * Null until a read state is known; true or false afterwards.
     */
    val readByUser: Boolean?

    /**
     * A copy of this model with readByUser set to readState.
     */
    fun <TModel : ProfileSpecificModel<TKey>> setReadByUser(readState: Boolean): TModel
}
