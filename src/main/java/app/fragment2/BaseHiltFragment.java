/*
 * Base fragment that gives subclasses Hilt injection: it lazily creates one
 * FragmentComponentManager, wraps the host context so the fragment's component is reachable
 * through it, and injects the fragment through the generated component on attach. Either onAttach
 * overload builds the context wrapper before injecting, and the injected flag limits injection to
 * a single run. getContext and the layout inflater both hand out the wrapped context instead of
 * the raw host context.
 */
package app.fragment2;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragments.ContextChecks;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManager {

    public ContextWrapper contextWrapper;
    public boolean legacyContext;
    public final Object componentLock;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public BaseHiltFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, lazily
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment attached again to a different activity would keep a wrapper bound to the old
        // one, so that case fails at once.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context baseContext) {
        super.onAttach(baseContext);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Without the legacy flag a detached fragment reports no context even if a wrapper exists;
        // with it, the wrapper made earlier is still returned.
        if (super.getContext() == null && !legacyContext) {
            return null;
        }

        ensureContextWrapper();
        return contextWrapper;
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a second onAttach overload or a re-entrant call
            // does nothing; the subclass must implement FragmentInjectable or the cast below
            // throws.
            injected = true;
            ((HiltInjector)generatedComponent()).injectFragment((FragmentInjectable) this);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built only on first need; legacyContext is read from the same base context at that
            // moment and not refreshed later.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            legacyContext = ContextChecks.isFragmentContextFixEnabled(super.getContext());
        }
    }
}
