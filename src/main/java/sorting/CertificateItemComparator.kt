/*
 * Compares only sortIndex. Ties compare equal, so a stable sort keeps them in their incoming
 * order.
 */
package sorting

import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * Orders the certificate evaluations of one education type in the order the school gives the subjects.
 */
class CertificateItemComparator<T : Evaluation> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(a.sortIndex, b.sortIndex)
}
