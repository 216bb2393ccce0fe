/*
 * Adds to the list state a progress flag, writable list and empty flags, the entries, the day
 * shown and a click handler.
 */
package timetable

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import app.ui.actions.FragmentTransactionHost
import org.threeten.bp.LocalDate

/**
 * View model of one timetable day page: the day shown, its entries and the list/empty/progress
 * state its layout reads.
 */
interface TimetableDayViewModel : RecyclerViewState, FragmentTransactionHost, DefaultLifecycleObserver {
    var progressVisible: Boolean
    /**
     * Redeclared as var so the implementation can set them, while bindings still read them through
     * RecyclerViewState.
     */
    override var listViewVisible: Boolean
    override var emptyViewVisible: Boolean
    val items: LiveData<List<TimetableEntry>>

    /**
     * Setting a new day reloads the entries.
     */
    var day: LocalDate?

    fun onItemClick(item: TimetableEntry)
}
