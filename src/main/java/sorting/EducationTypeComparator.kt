/*
 * Uses the same key as the certificate group comparator; compareValues puts a null index before
 * any other.
 */
package sorting

import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * Orders evaluations by their education type, in the order the school gives.
 */
class EducationTypeComparator<T : Evaluation> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.educationTypeSortIndex, b.educationTypeSortIndex)
}
