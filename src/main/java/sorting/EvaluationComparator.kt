/*
 * Orders by sortIndex, and recordDate decides only when that ties. For example, indexes 2 and 2
 * are ordered by date, while 1 and 2 never reach the date.
 */
package sorting

import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * Orders evaluations in the order the school gives the subjects, and those of one subject by the
 * date they were recorded.
 */
class EvaluationComparator<T : Evaluation> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(a.sortIndex, b.sortIndex).takeIf { it != 0 } ?: a.recordDate.compareTo(b.recordDate)
}
