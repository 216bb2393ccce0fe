/*
 * Base fragment that ties Hilt injection to attaching. On attach it wraps the host context once,
 * then injects itself through a lazily built component manager. getContext and layout inflation
 * both hand out the wrapped context. The null check on the wrapper and the injected flag keep each
 * step to one run per instance.
 */
package ui.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean componentInjected;
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment attached again to a different activity would keep the old wrapper and
        // component. A repeat attach is therefore allowed only for the same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is rebuilt on a context wrapper that carries this fragment, so inflated
        // views get the fragment-scoped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as in the activity: the volatile read avoids the lock once
        // the manager exists.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    // Wraps the host context once, on first use.
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // componentInjected holds whether the FragmentGetContextFix flag is disabled;
            // getContext uses it after detach.
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX calls onAttach(Activity) from inside onAttach(Context). The super call above
        // therefore already wrapped and injected, and these two calls find both steps done.
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. With the fix active this returns null. With
        // the fix disabled it still returns the old wrapper.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach path skips injection. The
            // cast requires the instance to be an OmissionFragment; otherwise it throws
            // ClassCastException.
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((OmissionFragment) this);
        }
    }
}
