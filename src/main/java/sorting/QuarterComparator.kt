/*
 * Compares the quarterSortIndex of each evaluation's type, so evaluations of one period compare
 * equal.
 */
package sorting

import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * Orders evaluations by their period: first to fourth quarter.
 */
class QuarterComparator<T : Evaluation> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.type.quarterSortIndex, b.type.quarterSortIndex)
}
