/*
 * Wraps a LepEvent with the viewer's role and a Context so it can be shown in the list. Display
 * strings are recomputed on every read: start time, weekday, date and end time come from the
 * event's instants converted to the device's default zone. The guardian's nullable permission flag
 * maps to a three-state status.
 */
package ui.lep.events

import android.content.Context
import hu.obroria.ellenorzo.data.model.LepEvent
import hu.obroria.ellenorzo.data.model.SupportedRole
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import dates.DateFormatter
import java.util.Locale

data class LepEventListItem(
  val event: LepEvent,
  val role: SupportedRole,
  val context: Context
) {

  enum class PermissionStatus { PENDING, PERMITTED, DENIED }

  val startTime get() = DateFormatter.formatTime(ZonedDateTime.ofInstant(event.eventStartDate, ZoneId.systemDefault()))
  /**
   * Full weekday name in the default locale; in English, pattern EEEE gives for example "Monday".
   */
  val startWeekday
    get() =
      ZonedDateTime.ofInstant(event.eventStartDate, ZoneId.systemDefault())
          .format(DateTimeFormatter.ofPattern("EEEE", Locale.getDefault()))
  val startDate get() = DateFormatter.formatDate(ZonedDateTime.ofInstant(event.eventStartDate, ZoneId.systemDefault()))
  val endTime get() = DateFormatter.formatTime(ZonedDateTime.ofInstant(event.eventEndDate, ZoneId.systemDefault()))
  val permissionStatus
    get() =
      when (event.permittedByGuardian) {
        // A null flag means no decision yet. True maps to PERMITTED, and false falls through to
        // DENIED.
        null -> PermissionStatus.PENDING
        true -> PermissionStatus.PERMITTED
        else -> PermissionStatus.DENIED
      }
}
