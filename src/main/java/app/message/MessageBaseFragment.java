/*
 * Sets up Hilt for the messages fragment. On attach it wraps the host context in a fragment
 * component context, then injects members into the concrete MessagesFragment once. The wrapper is
 * built on first use and kept; getContext and onGetLayoutInflater hand out wrapped contexts so
 * later lookups reach the fragment's component, which is itself created lazily under a lock.
 */
package app.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment;

public abstract class MessageBaseFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Built once from the first wrap and then kept; a later attach to a different activity fails
     * the check in onAttach.
     */
    public ContextWrapper contextWrapper;

    public boolean componentContextInjected;

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards inject so that members are set only once, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
        injectIfNecessary();
        inject();
    }

    public final void injectIfNecessary() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        inject();
    }

    @Override
    public Context getContext() {
        // Without a base context, the wrapper is only handed out if the context check allowed it.
        if (super.getContext() == null && !componentContextInjected) {
            return null;
        }
        injectIfNecessary();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
        synchronized (componentLock) {
            if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
            }
        }
        }
        return componentManager.generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a repeat call skips it; the cast requires the concrete
            // instance to be a MessagesFragment.
            injected = true;
            ((MessageFragmentComponent) generatedComponent()).inject((MessagesFragment) this);
        }
    }
}
