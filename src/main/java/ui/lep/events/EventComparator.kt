/*
 * Casts both elements to LepEvent, so other element types throw ClassCastException; compareValues
 * orders a null start date first.
 */
package ui.lep.events

import hu.obroria.ellenorzo.data.model.LepEvent

/**
 * Orders LEP events by start date, earliest first.
 */
class EventComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as LepEvent).eventStartDate, (b as LepEvent).eventStartDate)
}
