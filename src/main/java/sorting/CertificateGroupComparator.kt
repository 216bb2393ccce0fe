/*
 * Compares only educationTypeSortIndex, so two evaluations of one type compare equal and a stable
 * sort keeps their order.
 */
package sorting

import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * Orders certificate evaluations so that their education type groups follow the order the school gives.
 */
class CertificateGroupComparator<T : Evaluation> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.educationTypeSortIndex, b.educationTypeSortIndex)
}
