/*
 * Contract between the timetable week view and its screen. The activity sets the week and the view
 * model publishes the events; scrolls, taps and the result intent flow back through it.
 */
package calendar

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface CalendarEvent : androidx.databinding.Observable, androidx.lifecycle.LifecycleObserver,
    app.ui.actions.FragmentTransactionHost {
    /**
     * Read-only for the layout; only the view model changes it.
     */
    val progressVisible: Boolean

    /**
     * The week the timetable week view shows, as any day of it; set by the activity from its intent.
     */
    var selectedWeek: org.threeten.bp.LocalDate?

    /**
     * The week view's events; each change makes the week view load them again.
     */
    val screens: androidx.lifecycle.LiveData<out List<com.alamkanak.weekview.WeekViewEvent>>

    /**
     * The events of a month (1-based) for the week view's month loader.
     */
    fun getEventsForDay(year: Int, month: Int): List<com.alamkanak.weekview.WeekViewEvent>

    /**
     * Receives the week view's own event type, not an app model.
     */
    fun onItemClick(item: com.alamkanak.weekview.WeekViewEvent)

    /**
     * The week view scrolled so that newFirstVisibleDay is its first day.
     */
    fun onWeekChanged(newFirstVisibleDay: java.util.Calendar)

    /**
     * The result the week view gives back to its caller: the week shown last.
     */
    fun createResultIntent(): android.content.Intent

}
