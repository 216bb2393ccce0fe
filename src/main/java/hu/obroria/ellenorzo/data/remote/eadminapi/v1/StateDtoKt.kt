/*
 * Rebuilds a StateDto from a State, using stateType.stateCode and stateDescription; profileId is
 * left out.
 */
@file:JvmName("StateDtoKt")

package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.State

fun State.toDto(): StateDto {
    return StateDto(
        id = id,
        code = stateType.stateCode,
        shortName = shortName,
        name = name,
        description = stateDescription,
    )
}
