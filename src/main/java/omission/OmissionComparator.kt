/*
 * Sorts omissions by lesson start time, descending.
 */
package omission

import hu.obroria.ellenorzo.data.model.Omission

/**
 * Orders omissions newest lesson first, so the per-day list starts with the latest day.
 */
class OmissionComparator : Comparator<Omission> {
    /**
     * Swapped arguments reverse the order, so null start times sort last.
     */
    override fun compare(a: Omission, b: Omission): Int = compareValues(b.lessonStartTime, a.lessonStartTime)
}
