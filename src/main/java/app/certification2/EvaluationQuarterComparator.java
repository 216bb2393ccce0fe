/*
 * Orders evaluations by the quarter sort index of their type, with nulls first via compareValues;
 * each evaluation needs a non-null type.
 */
package app.certification2;

import hu.obroria.ellenorzo.data.model.Evaluation;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EvaluationQuarterComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b){
        return ComparisonsKt.compareValues(
                ((Evaluation) a).getType().getQuarterSortIndex(),
                ((Evaluation) b).getType().getQuarterSortIndex());
    }
}
