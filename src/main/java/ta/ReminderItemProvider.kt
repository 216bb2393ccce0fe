/*
 * Turns a profile's reminders into list rows. Each reminder becomes an item, the items are sorted
 * by date, and a section header goes in front. Refreshing is handed to the function passed in, so
 * the provider keeps no state.
 */
package ta

import android.content.res.Resources
import app.ui.reminder.ReminderDateComparator
import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * One kind of reminder (homework, announced tests) as rows of the reminder list.
 */
interface ReminderItemProvider {
    fun observeItems(profile: Profile): Observable<List<ReminderListItem>>

    /**
     * Fetches the profile's reminders of this kind from the server.
     */
    fun refresh(profile: Profile): Completable
}

/**
 * The reminders a repository gives for a profile (e.g. ZaldaNoRepository::getReminders,
 * HomeworkRepository2::observeReminders) under a section header titled title, earliest first; no
 * rows at all (not even the header) when there are none. refresher fetches them from the server.
 */
class ReminderSourceItemProvider(
    private val reminders: (Profile) -> Observable<List<Reminder>>,
    private val title: String,
    private val resources: Resources,
    private val refresher: (Profile) -> Completable
) : ReminderItemProvider {

    /**
     * Each emission of the source rebuilds and re-sorts all the rows rather than updating the
     * earlier list.
     */
    override fun observeItems(profile: Profile): Observable<List<ReminderListItem>> =
        reminders(profile).map { list ->
            val items = list.map { ReminderItem.create(it, profile, resources) }
                .sortedWith(ReminderDateComparator<ReminderItem>())
            // For example, two reminders give three rows: the header, then the earlier item, then
            // the later one.
            if (items.isEmpty()) emptyList() else listOf(ReminderSectionHeader(title)) + items
        }

    override fun refresh(profile: Profile): Completable = refresher(profile)
}
