/*
 * Gives a fragment its Hilt component and injects it once. Whichever onAttach overload runs first
 * builds the context wrapper and injects, and later calls reuse both. getContext and the layout
 * inflater hand out wrappers, so anything created through them can reach this fragment's
 * component. The component manager is created lazily under a lock, so it exists whenever
 * injectIfNeeded first asks for it.
 */
package reminder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.AppFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * Base of the announced tests' ReminderFragment: holds its fragment component, wraps its context and
 * injects it once, when it is attached.
 */
public abstract class ReminderBaseFragment extends AppFragment implements GeneratedComponentManager {

    /**
     * Null until the first attach, then kept for the fragment's lifetime and returned by
     * getContext.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set once, together with the wrapper. When true, getContext returns the wrapper even after
     * the fragment is detached.
     */
    public boolean disableGetContext;

    /**
     * Volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Kept for the whole instance, not per attach, so a fragment attached again after a detach is
     * not injected twice.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        // Satisfies the framework's super-call check without calling the deprecated Activity
        // overload. The Context overload does the attaching.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity would keep dependencies injected for
        // the old one, so a different activity is rejected.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this wrapper can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock, so two threads that both saw null do not build
                // two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built only once. Later attaches reuse this wrapper, which is why they must come from
            // the same activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context, because this class's getContext would return the wrapper
            // just assigned.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // When detached, null is returned as for a plain fragment. If the fix is disabled, the
        // wrapper kept from an earlier attach is returned instead.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        // With a null base context this line is reached only after an earlier attach set the flag,
        // so the wrapper already exists and is not rebuilt.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public void injectIfNeeded() {
        // The flag keeps injection to once per instance, because both onAttach overloads call
        // this. The cast requires the subclass to be ReminderFragment.
        if (!this.injected) {
            // Set before the injector call, so a call made again during injection skips it.
            this.injected = true;
            ((ReminderFragmentInjector) generatedComponent()).injectFragment((ReminderFragment) this);
        }
    }
}
