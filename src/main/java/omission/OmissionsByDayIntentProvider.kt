/*
 * Builds the Intent that opens OmissionsByDayActivity for one day, carrying that day's omissions
 * and its formatted date as the page title.
 */
package omission

import android.app.Activity
import android.content.Intent
import org.threeten.bp.format.DateTimeFormatter
import app.extras.omissionList
import app.extras.pageTitle
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity
import java.util.Locale
import app.omission.model.ListItemModel
import app.omission.model.OmissionsPerDay

class OmissionsByDayIntentProvider(private val item: ListItemModel) : (Activity) -> Intent {

    override fun invoke(context: Activity): Intent = Intent(context, OmissionsByDayActivity::class.java).apply {
        // The cast throws ClassCastException for any model other than OmissionsPerDay, and it
        // smart-casts item for the lines below.
        item as OmissionsPerDay
        omissionList = item.omissions
        pageTitle = item.date.format(DateTimeFormatter.ofPattern("yyyy. LLLL d., EEEE", Locale.getDefault()))
    }
}
