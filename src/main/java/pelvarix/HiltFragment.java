/*
 * Base fragment that wires Hilt injection. It lazily builds one FragmentComponentManager per
 * instance and wraps the fragment's context so getContext and inflated views go through Hilt's
 * wrapper. It injects members on the first attach, through either onAttach overload. The wrapper
 * is created once and reused, so a later attach must come from the same activity.
 */
package pelvarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager
{
    /**
     * volatile so the double-checked creation in generatedComponent never publishes a partly built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final java.lang.Object componentLock = new java.lang.Object();

    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean hasActivityContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper p = contextWrapper;
        // A wrapper from an earlier attach must wrap this same activity, otherwise checkState
        // throws IllegalStateException. A null wrapper means this is the first attach and always
        // passes.
        Preconditions.checkState(p == null || FragmentComponentManager.findActivity(p) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Every inflater the fragment hands out is rebuilt on Hilt's wrapped context, so inflated
        // views see the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first unlocked check skips the lock once the manager exists; the second check inside
        // the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Records the FragmentGetContextFix flag for the host context. getContext uses it to
            // decide whether to keep returning the wrapper after the fragment loses its context.
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // With no underlying context, null is returned unless the flag recorded in
        // ensureContextWrapper is set. In that case the cached wrapper is still returned.
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    /**
     * Both C and D call this, and the flag keeps injection to once per instance. The cast means
     * only a PelvaRixFragment subclass can be injected.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((PelvaRixFragment) this);
        }
    }
}
