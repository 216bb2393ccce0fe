/*
 * Base activity that lazily builds one Hilt activity component manager and, through a listener
 * registered in the constructor, has that component inject the activity once its context becomes
 * available.
 */
package app.zaldetro;

import base.AppActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ZaldaNoDetailBaseActivity extends AppActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ZaldaNoDetailBaseActivity() {
        addOnContextAvailableListener(new ZaldaNoDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, while the lock
        // stops concurrent first callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
