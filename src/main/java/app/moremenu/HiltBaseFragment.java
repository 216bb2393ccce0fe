/*
 * Fragment base that wires Hilt injection into attachment. On attach it wraps the host context
 * once, then injects the MoreFragment subclass through a lazily created FragmentComponentManager.
 * getContext and the layout inflater both hand out the wrapped context, so lookups and inflated
 * views see the fragment's component. The contextWrapper null check and the injected flag make
 * repeated attach calls build nothing new.
 */
package app.moremenu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean hasContextWrapper;

    public boolean injected = false;

    @Override
    public Context getContext() {
        // It returns null only when there is no base context and hasContextWrapper is false.
        // Otherwise any wrapper built earlier is returned, even after the base context is gone.
        if (super.getContext() == null && !this.hasContextWrapper) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as for activities: the volatile field and a second check
        // under componentLock create one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This records whether Hilt's fragment getContext fix is disabled for this context.
            // getContext uses it to keep returning the wrapper once the base context is null.
            this.hasContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must belong to the activity now attaching. Reattaching to a
        // different activity makes checkState throw with this message.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    public void injectFragment() {
        // The cast means a subclass other than MoreFragment fails with ClassCastException. The
        // flag makes later attaches skip injection.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).injectInto((MoreFragment) this);
        }
    }

    /**
     * Both attach overloads ensure the wrapper and inject. The null check and the injected flag
     * keep the second run from redoing either step.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is wrapped, so views inflated by this fragment get the
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }
}
