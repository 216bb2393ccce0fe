/*
 * SplashContextListener casts the splash component to this to inject the splash activity.
 */
package app.splash.flow;

import hu.obroria.ellenorzo.ui.splash.SplashActivity;

/**
 * Implemented by the activity component so the splash screen can receive its dependencies.
 */
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
