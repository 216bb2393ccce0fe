/*
 * Type that the activity's generated component is cast to when EvaluationDetailsActivityListener
 * injects an EvaluationDetailsActivity.
 */
package evaluation;

import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity;

import org.jetbrains.annotations.NotNull;

public interface EvaluationDetailsInjector {
    void injectEvaluationDetails(@NotNull EvaluationDetailsActivity details);
}
