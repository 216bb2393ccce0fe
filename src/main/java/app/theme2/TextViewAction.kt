/*
 * A TextView callback that ignores the view passed in and always runs action with its fixed target
 * day.
 */
package app.theme2

import android.widget.TextView
import app.calendar.CalendarItem

class TextViewAction(
    @Suppress("UNUSED_PARAMETER") style: TextStyle,
    val action: (CalendarItem.DayOfMonth) -> Unit,
    val target: CalendarItem.DayOfMonth,
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        action(target)
    }
}
