@file:JvmName("EllaVanDtoKt")

package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.EllaVan

/**
 * Converts one teacher's consulting hours; every hour gets the same profile and teacher name.
 */
fun List<EllaVanDto>.toModels(profileId: String, teacherName: String): List<EllaVan> =
    map { it.toModel(profileId, teacherName) }
