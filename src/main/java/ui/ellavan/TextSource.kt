/*
 * Formats a slot as its start and end local times joined by " - ", converting both instants with
 * the zone the device has when the text is read.
 */
package ui.ellavan

import dates.formatTime
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * A time slot as the slot picker shows it: its start and end times in the device time zone.
 */
data class TextSource(val timeSlot: EllaVanTimeSlot) {
    /**
     * Recomputed on every read, so a change of time zone shows on the next binding.
     */
    val text: String?
        get() = describe()

    fun describe(): String = "%s - %s".format(
        formatTime(ZonedDateTime.ofInstant(timeSlot.startTime, ZoneId.systemDefault())),
        formatTime(ZonedDateTime.ofInstant(timeSlot.endTime, ZoneId.systemDefault()))
    )
}
