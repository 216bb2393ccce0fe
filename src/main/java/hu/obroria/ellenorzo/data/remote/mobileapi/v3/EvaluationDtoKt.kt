@file:JvmName("EvaluationDtoKt")

package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile

/**
 * Converts the evaluations of profile; each one finds its group among groups by uid, and one
 * without a known group gets no education type.
 */
fun List<EvaluationDto>.toModels(profile: Profile, groups: List<Group>): List<Evaluation> =
    map { dto -> dto.toModel(profile.id, groups.firstOrNull { it.id == dto.groupUid }) }
