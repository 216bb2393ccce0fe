/*
 * Formats one time slot as the ConsultingHours_ReservationTime string, filled with its start and
 * end times converted to the device's default zone and formatted by DateFormatter.formatTime.
 * EllaVanItemBinding joins these labels for reserved slots.
 */
package ui.ellavan

import android.content.Context
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.EllaVanTimeSlot
import hu.obroria.guardian.R
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ReservationTimeLabelMapper(val context: Context) : (EllaVanTimeSlot) -> String {
  override fun invoke(ellaVanTimeSlot: EllaVanTimeSlot): String {

    return context.getString(
        R.string.ConsultingHours_ReservationTime,
        DateFormatter.formatTime(ZonedDateTime.ofInstant(ellaVanTimeSlot.startTime, ZoneId.systemDefault())),
        DateFormatter.formatTime(ZonedDateTime.ofInstant(ellaVanTimeSlot.endTime, ZoneId.systemDefault()))
    )
  }
}
