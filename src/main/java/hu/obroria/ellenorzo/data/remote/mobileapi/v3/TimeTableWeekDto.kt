/*
 * Holds one week of the timetable and maps it to a TimeTableWeek of the given profile with its
 * start and end parsed.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.TimeTableWeek
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * One school week of the timetable: its number and its type (e.g. an A or B week).
 */
data class TimeTableWeekDto(
    val uid: String,
    val typeDescription: String?,
    val startDate: String,
    val endDate: String,
    val numberOfWeek: Int
) : ProfileSpecificDto<TimeTableWeek> {
    /**
     * startDate and endDate must be ISO instant text, or Instant.parse throws. typeDescription may
     * be null, and numberOfWeek is copied as the server numbers it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = TimeTableWeek(
        id = uid,
        typeDescription = typeDescription,
        startDate = Instant.parse(startDate),
        endDate = Instant.parse(endDate),
        numberOfWeek = numberOfWeek,
        profileId = profileId
    ) as TModel
}
