/*
 * Injects a decision detail activity from its generated component once the activity's context
 * becomes available.
 */
package app.cases;

import android.content.Context;

import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class ActivityInjectionListener implements OnContextAvailableListener {

  public final GeneratedComponentActivity activity;

  public ActivityInjectionListener(GeneratedComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag limits injection to once per activity if the callback fires again; the activity
    // must really be a DecisionDetailActivity or the cast fails.
    if (!activity.injected) {
      activity.injected = true;
      ((DecisionDetailInjector) activity.generatedComponent()).injectActivity((DecisionDetailActivity) activity);
    }

  }
}
