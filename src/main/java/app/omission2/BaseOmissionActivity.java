/*
 * Gives the subject omission activity its dependency component and injects it. The constructor
 * registers a context listener that, on the first context, casts the component to
 * OmissionsBySubjectActivityInjector and injects the activity. generatedComponent creates one
 * ActivityComponentManager per activity, lazily and under a lock, and afterwards returns its
 * component on every call.
 */
package app.omission2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectActivity;

/**
 * Base of one subject's omission list: builds its activity component on first use and injects it once
 * the activity has a context, before onCreate.
 */
public abstract class BaseOmissionActivity extends BaseActivity implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseOmissionActivity() {
        // The listener casts this to OmissionsBySubjectActivity, so only that subclass can be
        // injected here; any other subclass fails the cast.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if this callback fires again.
                if (!injected) {
                    injected = true;
                    ((OmissionsBySubjectActivityInjector) generatedComponent())
                        .injectOmissionsBySubjectActivity((OmissionsBySubjectActivity) BaseOmissionActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so that two threads which both saw null build only
                // one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
