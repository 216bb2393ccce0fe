/*
 * Base for the TMGI form activity: it registers an injector at construction and builds its Hilt
 * component on demand, sharing the injected flag with that injector.
 */
package app.raldator;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseActivity;

public abstract class TmgiFormBaseActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so the unlocked null check in generatedComponent only sees a fully built manager;
     * creation happens once, under componentLock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public TmgiFormBaseActivity() {
        addOnContextAvailableListener(new TmgiFormActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }
}
