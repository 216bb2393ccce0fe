/*
 * Performs one-time dependency injection of the host activity when its context becomes available.
 */
package app.newmessage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity;

public class NewMessageActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity host = this.activity;
        if (!host.injected) {
            // Set before injecting so that a repeated context callback is skipped; the host must
            // be a NewMessageActivity or the cast fails.
            host.injected = true;
            ((ActivityInjector) host.generatedComponent()).inject((NewMessageActivity) host);
        }
    }

    public NewMessageActivityInjector(InjectableActivity host) {
        this.activity = host;
    }
}
