/*
 * Lazily builds the Hilt activity component for the classwork detail screen. The constructor
 * registers a listener so that injection runs once a context is available. The component manager
 * is created at most once under a lock, and every later call to generatedComponent reuses it.
 */
package app.classwork.detail;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ClassworkDetailActivityBase extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the inject listener so that the activity is injected only on the first
     * context-available callback.
     */
    public boolean injected = false;

    public ClassworkDetailActivityBase() {
        addOnContextAvailableListener(new ClassworkDetailInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager is set. The second null check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
