package rensato.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.rensato.RensaToActivity;

/**
 * Injects the host RensaToActivity the first time a context becomes available.
 */
public class ActivityInjectorCallback implements OnContextAvailableListener {

    public final HiltActivityBase host;

    public ActivityInjectorCallback(HiltActivityBase coreActivity) {
        this.host = coreActivity;
    }

    @Override
    public void onContextAvailable(Context cont) {
        // When this callback is added to the Activity it is notified of the Context
        // readiness, and then injects the dependencies of the Activity once.
        HiltActivityBase host = this.host;
        // The flag makes injection happen once even if the context becomes available again.
        if (!host.injected) {
            host.injected = true;
            ((RensaToActivityInjector) host.generatedComponent())
                    .injectActivity((RensaToActivity) host);
        }
    }
}
