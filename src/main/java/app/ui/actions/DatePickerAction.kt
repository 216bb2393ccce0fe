package app.ui.actions

import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.dispatch.DatePickerListener
import dates.DateFormatter
import hu.obroria.guardian.R
import java.util.Calendar
import org.threeten.bp.ZonedDateTime
import androidx.core.content.ContextCompat
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

/**
 * Opens a date picker dialog starting at initialDate, with limitDate as the latest date that can
 * be chosen, and passes the chosen date to onDateSet.
 */
class DatePickerAction(
    private val initialDate: ZonedDateTime,
    private val limitDate: ZonedDateTime,
    private val onDateSet: (ZonedDateTime) -> Unit
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val dateSetListener = DatePickerListener(onDateSet)
        val initDate = DateFormatter.toCalendar(initialDate)
        // The dialog trims a clone of the calendar to midnight and takes its time zone, so dates
        // never shift by a day between zones; its version is picked by API level.
        val dialog = DatePickerDialog.newInstance(dateSetListener, initDate)
        // This overrides the API-level choice, so VERSION_2 is used on every device.
        dialog.version = DatePickerDialog.Version.VERSION_2

        // Latest selectable date, trimmed to midnight
        val limit = DateFormatter.toCalendar(limitDate)
        dialog.setMaxDate(limit)

        dialog.setOkText(R.string.set)
        dialog.setCancelText(R.string.cancel)
        val primaryColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        // The primary color is forced fully opaque, with the alpha set to 255, for use as both
        // button colors.
        dialog.setOkColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)))
        dialog.setCancelColor(Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)))
        // Dark mode follows the system night mode flag of the current configuration.
        dialog.setThemeDark(activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
        dialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }
}
