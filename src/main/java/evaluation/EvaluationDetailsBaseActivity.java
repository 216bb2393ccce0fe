/*
 * Base activity that registers an EvaluationDetailsActivityListener in its constructor, so
 * injection runs once the context becomes available, and that creates its ActivityComponentManager
 * lazily on the first generatedComponent call.
 */
package evaluation;

import base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class EvaluationDetailsBaseActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    public EvaluationDetailsBaseActivity() {
        addOnContextAvailableListener(new EvaluationDetailsActivityListener(this));
    }
    
    @Override
    @NotNull
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; the volatile field lets the unlocked read see a
        // finished manager, so only one manager is ever created.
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
