/*
 * Models one message addressee of a profile. @Parcelize generates the Parcelable code from the
 * constructor properties, so an instance can be put in a Bundle or Intent.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An addressee of a message; id is its stored key, addresseeId the server's id of the addressee.
 */
@Parcelize
data class Addressee(
    override val id: String,
    val addresseeId: Long?,
    val name: String?,
    val kretaId: Long?,
    val typeId: Long?,
    val typeCode: String?,
    val typeShortName: String?,
    val typeName: String?,
    val typeDescription: String?,
    override val profileId: String
) : ProfileSpecificModel<String>, Parcelable {

    /**
     * Returns a copy under another profile. The cast is unchecked, so TModel must be Addressee or
     * a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
