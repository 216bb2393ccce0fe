/*
 * Heading row of the reminder list. It uses view type 0, supplies its title text and returns no
 * detail intent when tapped.
 */
package hu.obroria.ellenorzo.data.local.reminder

import android.content.Context
import android.content.Intent
import section.TitleProvider

/**
 *  A reminder model for sections
 */
data class ReminderSectionHeader(
    override val titleText: String
) : ReminderListItem(), TitleProvider {
    override val viewType: Int = 0

    override fun getDetailIntent(context: Context): Intent? = null
}
