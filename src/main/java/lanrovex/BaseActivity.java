/*
 * Registers an injection listener when constructed. It creates its ActivityComponentManager lazily
 * and at most once, when generatedComponent is first called, normally from that listener.
 * Subclasses supply pending transactions, which are returned as navigation events.
 */
package lanrovex;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the average calculator: builds its activity component on first use and injects it once
 * the activity has a context, before onCreate. Its commands are the view model's pending
 * transactions.
 */
public abstract class BaseActivity extends base.BaseActivity implements GeneratedComponentManager {

    /**
     * volatile so that a thread seeing it non-null outside the lock also sees the finished
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Turned true by AverageCalculatorInjectionListener before it injects.
     */
    public boolean injected = false;

    public BaseActivity() {
        // Registered in the constructor so it is in place before any context becomes available.
        addOnContextAvailableListener(new AverageCalculatorInjectionListener(this));
    }

    public abstract LiveData<Function1<FragmentActivity, Unit>> getPendingTransactions();

    @Override
    public LiveData<Function1<FragmentActivity, Unit>> getNavigationEvents() {
        // Navigation events are the subclass's pending transactions, unchanged.
        return getPendingTransactions();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
