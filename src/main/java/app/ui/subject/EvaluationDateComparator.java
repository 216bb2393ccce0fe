/*
 * Orders evaluations newest first by record date, because it compares the second argument against
 * the first. compareValues ranks null below any date, so in this reversed order null dates sort
 * last.
 */
package app.ui.subject;

import hu.obroria.ellenorzo.data.model.Evaluation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EvaluationDateComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Evaluation) second).getRecordDate(), ((Evaluation) first).getRecordDate());
    }
}
