/*
 * Injects into an AverageCalculatorActivity. BaseActivity's generated component is cast to this
 * type and called once.
 */
package lanrovex;

import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity;

/**
 * Injection entry point for the average calculator screen.
 */
public interface AverageCalculatorComponent {
    void inject(AverageCalculatorActivity averageCalculatorActivity);
}
