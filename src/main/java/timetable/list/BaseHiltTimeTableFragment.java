/*
 * Hilt base for the timetable fragment. Attaching builds a component-aware context wrapper once
 * and then injects the fragment through a lazily created component. Either onAttach overload wraps
 * the context before injecting, and getContext and onGetLayoutInflater expose wrapped contexts so
 * inflated views reach the fragment's component. The wrapper, the fallback flag and the injected
 * flag are never cleared once set.
 */
package timetable.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltTimeTableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until initializeContext first runs; getContext then keeps handing out this one
     * wrapper.
     */
    public ContextWrapper componentContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public boolean hasFallbackContext;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Volatile read outside the lock plus a recheck inside guarantee a single
            // FragmentComponentManager, even under concurrent first calls.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            );

            // Captured only with the first wrapper; if true, getContext still returns the wrapper
            // after the framework context has gone null.
            hasFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // True when no wrapper exists yet or the existing wrapper belongs to the same activity;
        // re-attaching to a different activity trips the check.
        final boolean differentContextWithinFragment = wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
            differentContextWithinFragment,
            "onAttach called multiple times with different Context! Hilt Fragments should"
                + " not be retained."
        );
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasFallbackContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    public void inject(){
        // Both attach paths call this, and the flag keeps injection to one run; the cast requires
        // the instance to be a TimetableFragment.
        if (!injected) {
            injected = true;
            ((TimeTableFragmentComponent) generatedComponent()).inject((TimetableFragment) this);
        }
    }
}
