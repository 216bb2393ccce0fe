/*
 * Orders evaluations by their own sort index, and compareValues places null indexes ahead of
 * non-null ones.
 */
package app.certification2;

import hu.obroria.ellenorzo.data.model.Evaluation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EvaluationSortIndexComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b){
        return ComparisonsKt.compareValues(
                ((Evaluation) a).getSortIndex(),
                ((Evaluation) b).getSortIndex());
    }
}
