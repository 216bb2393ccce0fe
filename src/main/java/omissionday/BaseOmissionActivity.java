/*
 * Wires the daily omission screen to Hilt and routes its fragment actions: the constructor
 * registers the injection callback, generatedComponent creates the component with double-checked
 * locking, and getFragmentActions forwards the subclass's startActivityEvents.
 */
package omissionday;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import base.AppActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the daily omission list: builds its activity component on first use and injects it once
 * the activity has a context, before onCreate.
 */
public abstract class BaseOmissionActivity extends AppActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseOmissionActivity() {
        // Registered in the constructor so the callback is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if this callback fires again.
                if (!injected) {
                    // The casts require the component to implement OmissionsByDayActivityInjector
                    // and this object to be an OmissionsByDayActivity.
                    injected = true;
                    ((OmissionsByDayActivityInjector) generatedComponent())
                        .injectOmissionsByDayActivity((OmissionsByDayActivity) BaseOmissionActivity.this);
                }
            }
        });
    }

    public abstract LiveData<Function1<FragmentActivity, Unit>> startActivityEvents();

    @Override
    public final LiveData<Function1<FragmentActivity, Unit>> getFragmentActions() {
        // Final, so subclasses change the stream only through startActivityEvents.
        return startActivityEvents();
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
