/*
 * Converts each DTO with the same profileId, keeping order; an empty list gives an empty list.
 */
@file:JvmName("ProfileSpecificDtoKt")

package hu.obroria.ellenorzo.data.remote

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel

public fun <TModel : ProfileSpecificModel<*>> List<ProfileSpecificDto<TModel>>.toModels(profileId: String): List<TModel> =
    map { it.toModel(profileId) }
