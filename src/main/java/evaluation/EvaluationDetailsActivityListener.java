/*
 * Context-available callback that injects its EvaluationDetailsBaseActivity at most once, ignoring
 * the context it is given.
 */
package evaluation;

import android.content.Context;

import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity;

import org.jetbrains.annotations.NotNull;
import androidx.activity.contextaware.OnContextAvailableListener;

public class EvaluationDetailsActivityListener implements OnContextAvailableListener {
    public final EvaluationDetailsBaseActivity activity;

    @Override
    public void onContextAvailable(@NotNull Context context) {
        EvaluationDetailsBaseActivity it = this.activity;
        if (!it.injected) {
            // The flag is set before injection so that a repeated callback returns early; the
            // casts require the component to be an EvaluationDetailsInjector and the activity to
            // be an EvaluationDetailsActivity.
            it.injected = true;
            EvaluationDetailsInjector injector = (EvaluationDetailsInjector) it.generatedComponent();
            injector.injectEvaluationDetails((EvaluationDetailsActivity) it);
        }
    }

    public EvaluationDetailsActivityListener(@NotNull EvaluationDetailsBaseActivity activity) {
        this.activity = activity;
    }
}
