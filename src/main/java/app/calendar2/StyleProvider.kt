/*
 * Holds optional min and max bounds for range checks. A null date or an unset bound never counts
 * as out of range.
 */
package app.calendar2

import dates.CalendarDate

class StyleProvider {

    var minDate: CalendarDate? = null
    var maxDate: CalendarDate? = null

    fun isAfterMaxDate(date: CalendarDate?): Boolean {
        if (date == null || maxDate == null) return false
        return date > maxDate!!
    }

    fun isBeforeMinDate(date: CalendarDate?): Boolean {
        if (date == null || minDate == null) return false
        return date < minDate!!
    }

    fun validateRange() {
        if (minDate != null && maxDate != null) {
            // Equal bounds also fail here, throwing IllegalStateException.
            check(minDate!! < maxDate!!) { "Min date must be less than max date." }
        }
    }
}
