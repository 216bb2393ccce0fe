/*
 * Base for the personal data input activity that holds its Hilt component and arranges injection
 * once a context exists. The constructor registers an injection listener. That listener calls
 * generatedComponent, which creates the component manager on first use and returns its component
 * on every call.
 */
package ui.personaldata.internal;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BasePersonalDataInputActivity extends BaseActivity implements GeneratedComponentManager {

    // region Members
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The listener flips this flag before injecting, so later context callbacks do not inject
     * again.
     */
    public boolean injected = false;
    // endregion

    // region Constructor
    public BasePersonalDataInputActivity() {
        this.addOnContextAvailableListener(new PersonalDataInputInjectionListener(this));
    }
    // endregion

    // region Overridden methods
    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock, so concurrent first calls still create exactly one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
    // endregion
}
