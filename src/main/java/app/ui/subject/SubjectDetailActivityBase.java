/*
 * Activity base for the subject detail screen. Its constructor registers a SubjectDetailInjector,
 * so injection runs once the context is available. generatedComponent creates the Hilt component
 * manager on its first call and reuses it after that.
 */
package app.ui.subject;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SubjectDetailActivityBase extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public SubjectDetailActivityBase() {
        addOnContextAvailableListener(new SubjectDetailInjector(this));
    }

    @Override // di.generated.ComponentHolder
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field skips the lock once the manager exists. The
        // check under componentLock stops concurrent callers from each creating a manager.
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
