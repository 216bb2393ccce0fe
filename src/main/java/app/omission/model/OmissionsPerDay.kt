/*
 * Groups one day's omissions under one section, titled with the month name and day and subtitled
 * with the weekday, both in the default locale.
 */
package app.omission.model

import hu.obroria.ellenorzo.data.model.Omission
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

data class OmissionsPerDay(
    val date: LocalDate,
    val omissions: List<Omission>,
) : OmissionSection(omissions) {
    /**
     * Recomputed on each read; a lowercase first letter is title-cased.
     */
    override val title: String
        get() = date
            .format(DateTimeFormatter.ofPattern("MMMM d."))
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    override val subtitle: String
        get() = date
            .dayOfWeek
            .getDisplayName(TextStyle.FULL, Locale.getDefault())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
