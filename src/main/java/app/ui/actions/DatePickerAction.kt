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
        val dialog = m9.d_2()
        dialog.D0 = dateSetListener
        // Works on a clone so that trimming the time of day leaves the calendar made from
        // initialDate unchanged.
        val selection = initDate.clone() as Calendar
        l9.c_2.b(selection)
        dialog.C0 = selection
        dialog.f1 = null
        val timeZone = selection.timeZone
        // The dialog, its selection and the shared calendars on the companion all take the
        // selection's time zone, so dates never shift by a day between zones.
        dialog.g1 = timeZone
        dialog.C0.timeZone = timeZone
        m9.d_2.q1.timeZone = timeZone
        m9.d_2.r1.timeZone = timeZone
        m9.d_2.s1.timeZone = timeZone
        // The version is first picked by API level, then forced to VERSION_2
        dialog.e1 = if (Build.VERSION.SDK_INT < 23) m9.d_2.d_3.VERSION_1 else m9.d_2.d_3.VERSION_2
        // This assignment overrides the API-level choice above, so VERSION_2 is used on every
        // device.
        dialog.e1 = m9.d_2.d_3.VERSION_2

        // Latest selectable date, trimmed to midnight
        val limit = DateFormatter.toCalendar(limitDate)
        val maxDate = limit.clone() as Calendar
        l9.c_2.b(maxDate)
        dialog.i1.u = maxDate
        // A day picker that already exists is refreshed so it uses the new maximum date.
        val dayPickerGroup = dialog.L0
        if (dayPickerGroup != null) {
            dayPickerGroup.s.r0()
        }

        dialog.Z0 = null
        dialog.Y0 = R.string.set
        dialog.c1 = null
        dialog.b1 = R.string.cancel
        val primaryColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        // The primary color is forced fully opaque, with the alpha set to 255, for use as both
        // button colors.
        dialog.a1 = Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor))
        dialog.d1 = Color.argb(255, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor))
        // Dark mode follows the system night mode flag of the current configuration.
        dialog.R0 = activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        dialog.S0 = true
        dialog.show(activity.supportFragmentManager, "Datepickerdialog")
    }
}
