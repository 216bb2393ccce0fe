/*
 * Carries one message recipient and flattens it, type included, into a stored Addressee.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.Addressee

/**
 * A recipient of a message: a person or a group (e.g. all guardians of a class) of a type.
 */
data class AddresseeDto(
    val id: Long?,
    val kretaId: Long?,
    val name: String?,
    val type: AddresseeTypeDto?
) {
    /**
     * The caller supplies the uid. A null type leaves all five type columns null.
     */
    fun toModel(uid: String, profileId: String) = Addressee(
        uid,
        id,
        name,
        kretaId,
        type?.id,
        type?.code,
        type?.shortName,
        type?.name,
        type?.description,
        profileId = profileId,
    )
}
