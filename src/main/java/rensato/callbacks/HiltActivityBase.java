package rensato.callbacks;

import base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of RensaToActivity that owns its component and injects the activity
 * once a context is available.
 */
public abstract class HiltActivityBase extends BaseActivity
        implements GeneratedComponentManager {

    // Created lazily on the first call to generatedComponent().
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    // Guards the creation of componentManager.
    public final Object componentLock = new Object();

    // Set once the activity has been injected.
    public boolean injected = false;

    public HiltActivityBase() {
        // Registered in the constructor so injection happens before the context-available
        // callbacks that follow.
        addOnContextAvailableListener(new ActivityInjectorCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation; the volatile field keeps a partly built manager from being
        // seen.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
            }
        }
        // The manager is reused, so every call returns from the same instance.
        return componentManager.generatedComponent();
    }
}
