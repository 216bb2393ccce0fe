package covid.ui;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

public abstract class InjectableActivity extends BaseActivity implements v9.b_2 {

    /**
     * Volatile so the double-checked creation below publishes a fully built manager.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registers the callback that injects before the activity uses its dependencies.
        h(new CovidFormActivityBuilder(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
