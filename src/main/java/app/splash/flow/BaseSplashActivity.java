/*
 * Gives the splash activity its dependency component. The constructor registers a
 * SplashContextListener, which injects through generatedComponent once a context exists.
 * generatedComponent creates one ActivityComponentManager lazily and returns its component on
 * every call.
 */
package app.splash.flow;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the splash screen: builds its activity component on first use and injects it once the
 * activity has a context, before onCreate.
 */
public abstract class BaseSplashActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards only the creation; once the manager exists, reads skip the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Public because SplashContextListener reads and sets it from outside this class.
     */
    public boolean injected = false;

    public BaseSplashActivity() {
        // Registers the callback that injects before the activity uses its dependencies.
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so that two threads which both saw null build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
