/*
 * Listener that injects the case details activity's dependencies once the activity's context
 * becomes available. It takes the component from the host's generatedComponent.
 */
package app.attachment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity;

public class CaseDetailInjector implements OnContextAvailableListener {

    public final InjectableActivity host;

    public CaseDetailInjector(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.host;
        // The injected flag on the host is set before injecting, so a later callback on the same
        // host skips injection.
        if (!injectableActivity.injected) {
            injectableActivity.injected = true;
            ((CaseDetailsComponent) injectableActivity.generatedComponent()).inject((CaseDetailsActivity) injectableActivity);
        }
    }
}
