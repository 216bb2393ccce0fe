/*
 * Adapts the date picker library's callback to a function taking a ZonedDateTime.
 */
package app.dispatch

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Hands the day picked in a date picker dialog on as the start of that day in the dialog's time zone.
 */
class DatePickerListener(private val onDateSet: (ZonedDateTime) -> Unit) : DatePickerDialog.OnDateSetListener {
    /**
     * monthOfYear 11 becomes month 12. An impossible day, such as 31 in a 30-day month, makes
     * LocalDate.of throw.
     */
    override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The dialog counts months from 0.
        onDateSet(LocalDate.of(year, monthOfYear + 1, dayOfMonth).atStartOfDay(DateTimeUtils.toZoneId(view.timeZone)))
    }
}
