/*
 * Contract the activity's generated component must implement for injection.
 */
package app.cases;

import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailActivity;

public interface DecisionDetailInjector {
  void injectActivity(DecisionDetailActivity activity);
}
