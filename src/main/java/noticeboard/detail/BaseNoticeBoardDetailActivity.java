/*
 * Hilt base activity whose constructor registers a listener that injects the activity once a
 * context becomes available. That listener calls generatedComponent, which lazily creates the
 * ActivityComponentManager under componentLock and then delegates to it.
 */
package noticeboard.detail;

import base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseNoticeBoardDetailActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public BaseNoticeBoardDetailActivity() {
        addOnContextAvailableListener(new NoticeBoardDetailContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked on the volatile field, so only one manager is created even when several
        // threads make the first call.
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
