/*
 * Adds Hilt injection to an access control fragment. On attach it builds a context wrapper once
 * from the host context, then gets the lazily created fragment component and injects through it at
 * most once. getContext and the layout inflater both return contexts wrapped around this fragment,
 * so anything resolved through them sees its component. Both onAttach overloads follow the same
 * order: ensureContext first, then inject.
 */
package app.accesscontrol2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created lazily in generatedComponent. It is volatile so the unlocked first check sees a
     * fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by inject before injecting, so repeated onAttach calls do not inject twice.
     */
    public boolean injected = false;
    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Built on the first ensureContext call and then kept, so it stays tied to the first base
     * context it wrapped.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds Hilt's getContext-fix flag as read from the base context. It is read only by
     * getContext.
     */
    public boolean shouldWrapContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked so the component manager is created only once.
        if (this.componentManager == null) {
            // A second check inside the lock stops two threads from both creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * This does nothing once the wrapper exists. Both the wrapper and the flag come from the
     * context that was current at that first call.
     */
    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.shouldWrapContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, null is returned. With the flag true, the
        // cached wrapper is returned even after detachment.
        if (super.getContext() == null && !this.shouldWrapContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = false;
        // A second attach passes only if it is to the same activity that the existing wrapper was
        // built on. A first attach, with no wrapper yet, always passes.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(
            z,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a wrapped context, so views inflated with it resolve this
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * The component must implement FragmentInjector, and the concrete class must be an
     * AccessControlSystemFragment, or the casts below throw ClassCastException.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((AccessControlSystemFragment) this);
        }
    }
}
