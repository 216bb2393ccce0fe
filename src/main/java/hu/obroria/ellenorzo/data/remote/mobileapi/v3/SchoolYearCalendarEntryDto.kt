/*
 * Holds one calendar day of the school year and maps it to a SchoolYearCalendarEntry. It parses
 * the date and turns the day type, irregular day type and week type codes into the model's types.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.SchoolYearCalendarEntry
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * One day of the school-year calendar: its kind (e.g. a term end), any irregular day and the week
 * type.
 */
data class SchoolYearCalendarEntryDto(
    val uid: String,
    val date: String,
    val type: String?,
    val typeDescription: String?,
    val irregularDayType: String?,
    val irregularDayTypeDescription: String?,
    val weekType: String?,
    val weekTypeDescription: String?,
    val groupUid: String?
) : ProfileSpecificDto<SchoolYearCalendarEntry> {
    /**
     * Arguments are positional, so their order must follow SchoolYearCalendarEntry's constructor;
     * the description arguments are all nullable Strings, so a swap among them still compiles.
     * Each code goes through its own parse with the nullable value as received. Only date must
     * parse, or the call throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = SchoolYearCalendarEntry(
        uid,
        profileId,
        Instant.parse(date),
        SchoolYearCalendarEntry.Type.parse(type),
        typeDescription,
        SchoolYearCalendarEntry.IrregularDayType.parse(irregularDayType),
        irregularDayTypeDescription,
        SchoolYearCalendarEntry.WeekType.parse(weekType),
        weekTypeDescription,
        groupUid
    ) as TModel
}
