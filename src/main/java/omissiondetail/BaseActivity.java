/*
 * Connects the omission detail screen to Hilt and forwards its fragment actions: a callback
 * registered in the constructor performs injection, generatedComponent creates the component
 * lazily, and getFragmentActions returns the subclass's navigationActions.
 */
package omissiondetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import base.AppActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the omission detail screen: builds its activity component on first use and injects it once
 * the activity has a context, before onCreate.
 */
public abstract class BaseActivity extends AppActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        // Added in the constructor so the callback is registered before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if this callback fires again.
                if (!injected) {
                    // The casts require the component to implement OmissionDetailActivityInjector
                    // and this object to be an OmissionDetailActivity.
                    injected = true;
                    ((OmissionDetailActivityInjector) generatedComponent())
                        .injectOmissionDetailActivity((OmissionDetailActivity) BaseActivity.this);
                }
            }
        });
    }

    public abstract LiveData<Function1<FragmentActivity, Unit>> navigationActions();

    @Override
    public final LiveData<Function1<FragmentActivity, Unit>> getFragmentActions() {
        // Final, so subclasses supply the stream only through navigationActions.
        return navigationActions();
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast check; the volatile field and the recheck under componentLock keep one
        // manager per activity.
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
