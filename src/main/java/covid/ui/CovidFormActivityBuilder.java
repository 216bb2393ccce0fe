/*
 * Injects the owning activity the first time a context becomes available, using the component the
 * activity builds. The injected flag is set before injecting, so a later context callback does
 * nothing.
 */
package covid.ui;

import android.content.Context;

import hu.obroria.ellenorzo.ui.covid.CovidFormActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class CovidFormActivityBuilder implements OnContextAvailableListener {

    public final InjectableActivity activity;

    public CovidFormActivityBuilder(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((CovidFormComponent) activity.generatedComponent()).inject((CovidFormActivity) activity);
        }
    }
}
