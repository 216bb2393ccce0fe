/*
 * Orders evaluations by education-type sort index, and compareValues puts a null index before any
 * non-null one. Both arguments must be Evaluation instances.
 */
package app.certification2;

import hu.obroria.ellenorzo.data.model.Evaluation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EvaluationEducationTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b){
        return ComparisonsKt.compareValues(
                ((Evaluation) a).getEducationTypeSortIndex(),
                ((Evaluation) b).getEducationTypeSortIndex());
    }
}
