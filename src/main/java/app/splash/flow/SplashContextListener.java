/*
 * Injects the splash activity on its first context. It asks the activity's generatedComponent for
 * the component, casts it to SplashActivityInjector and injects the activity, marking it injected
 * first.
 */
package app.splash.flow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import hu.obroria.ellenorzo.ui.splash.SplashActivity;

public class SplashContextListener implements OnContextAvailableListener {

    public final BaseSplashActivity activity;

    public SplashContextListener(BaseSplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a subclass that is a SplashActivity can be injected; any other subclass fails the cast.
     */
    @Override
    public void onContextAvailable(Context context) {
        BaseSplashActivity activity = this.activity;
        // The flag keeps injection to a single run even if this callback fires again.
        if (!activity.injected) {
            // Set before the injection call, so if injection throws, a later callback does not try
            // again.
            activity.injected = true;
            ((SplashActivityInjector) activity.generatedComponent()).injectSplashActivity((SplashActivity) activity);
        }
    }
}
