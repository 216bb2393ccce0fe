package calendar

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface CalendarEvent : androidx.databinding.Observable {
    val progressVisible: Boolean

}
