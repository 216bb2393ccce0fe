package hu.obroria.ellenorzo.data.local.reminder

import android.content.Context
import android.content.Intent

/**
 *  Item of the reminder list; every kind of item has its own view type
 */
sealed class ReminderListItem {
    /**
     * Adapters pick the row layout by this value, so each kind of item needs its own distinct
     * value.
     */
    abstract val viewType: Int

    abstract fun getDetailIntent(context: Context): Intent?
}
