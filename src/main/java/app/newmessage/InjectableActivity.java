/*
 * Base activity that builds its Hilt component on first request and injects the subclass once its
 * context becomes available.
 */
package app.newmessage;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation below hands a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override // di.generated.GeneratedComponent
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public InjectableActivity() {
        // Registered in the constructor so that injection runs when the context arrives, ahead of
        // onCreate.
        addOnContextAvailableListener(new NewMessageActivityInjector(this));
    }
}
