/*
 * Gives a Hilt fragment its component and one-time injection: the component is created lazily
 * under a lock, the fragment's context and layout inflater are wrapped so lookups reach that
 * component, and either onAttach wraps the context and then injects. The wrapper and the injected
 * flag last as long as the fragment, so it must stay with one activity.
 */
package omission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Same lazy component and one-time injection scheme as the about fragment, for OmissionsPerDayFragment.
 */
public abstract class OmissionsBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Set once by initContext and never cleared, so getContext keeps returning it.
     */
    public ContextWrapper contextWrapper;
    
    public boolean contextIsActivity;
    
    /**
     * Guards the second check before a componentManager is created.
     */
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity fails here, since the first context wrapper is kept.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
    
    @Override
    @NotNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views this fragment inflates can reach its component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    @NotNull
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside the lock,
        // stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    /**
     * Creates the wrapper only once; contextIsActivity is recorded from the same first context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read from the same first context; when true, getContext returns the wrapper even
            // while the fragment is detached.
            this.contextIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
    
    @Override
    public Context getContext() {
        // Null before attach; afterwards the wrapper is returned instead of the raw context.
        if (super.getContext() == null && !this.contextIsActivity) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }
    
    /**
     * Both attach callbacks call this; the flag keeps injection to one run.
     */
    public void inject() {
        // The generated component must implement OmissionsPerDayFragmentInjector and this object
        // must be an OmissionsPerDayFragment, or the casts throw.
        if (!this.injected) {
            // Set before injecting, so injection is never retried, even if it throws.
            this.injected = true;
            ((OmissionsPerDayFragmentInjector) this.generatedComponent()).inject((OmissionsPerDayFragment) this);
        }
    }
}
