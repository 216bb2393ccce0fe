@file:JvmName("LessonDtoKt")

package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.TimeTableItem

/**
 * Converts each lesson in order, tagging every item with profileId. Kotlin callers see it as
 * lessonsToModels, so it does not clash with the other toModels of the remote packages.
 */
@JvmName("toModels")
fun List<LessonDto>.lessonsToModels(profileId: String): List<TimeTableItem> = map { it.toModel(profileId) }
