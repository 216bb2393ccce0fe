/*
 * Injects the activity through its generated component when a context becomes available.
 * BaseActivity registers it in its constructor. The injected flag lives on the activity rather
 * than the listener.
 */
package lanrovex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity;

/**
 * Injects the average calculator once, the first time a context becomes available.
 */
public class AverageCalculatorInjectionListener implements OnContextAvailableListener {
    public final BaseActivity activity;

    public AverageCalculatorInjectionListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BaseActivity activity = this.activity;
        // The flag keeps injection to a single run even if this callback fires again.
        if (!activity.injected) {
            // Set before inject runs, so a reentrant callback already sees it. If inject throws,
            // later callbacks still skip injection.
            activity.injected = true;
            ((AverageCalculatorComponent) activity.generatedComponent()).inject((AverageCalculatorActivity) activity);
        }
    }
}
