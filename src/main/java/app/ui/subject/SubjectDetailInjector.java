/*
 * Listener that injects the subject detail activity when its context becomes available. It takes
 * the component from the host's generatedComponent.
 */
package app.ui.subject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity;

public class SubjectDetailInjector implements OnContextAvailableListener {
    public final SubjectDetailActivityBase host;

    public SubjectDetailInjector(SubjectDetailActivityBase injectable) {
        this.host = injectable;
    }

    @Override // di.internal.ContextListener
    public void onContextAvailable(Context context) {
        SubjectDetailActivityBase injectable = this.host;
        // The flag is set before injecting, so later callbacks on the same host do nothing. A host
        // that is not a SubjectDetailActivity would fail the cast.
        if (!injectable.injected) {
            injectable.injected = true;
            ((SubjectDetailComponent) injectable.generatedComponent()).inject((SubjectDetailActivity) injectable);
        }
    }
}
