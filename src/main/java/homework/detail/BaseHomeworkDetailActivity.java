/*
 * Base for the homework detail activity that owns its Hilt component and arranges injection. The
 * constructor registers a listener, and once a context is available that listener asks
 * generatedComponent for the component. The component is built on first call and reused on every
 * later call.
 */
package homework.detail;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHomeworkDetailActivity extends BaseActivity implements GeneratedComponentManager {

    // region Members
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The injection listener sets this flag so that inject runs at most once per activity
     * instance.
     */
    public boolean injected = false;
    // endregion

    // region Constructors
    public BaseHomeworkDetailActivity() {
        this.addOnContextAvailableListener(new HomeworkDetailInjectionListener(this));
    }
    // endregion

    // region Overridden methods
    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock, so two threads racing past the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
    // endregion
}
