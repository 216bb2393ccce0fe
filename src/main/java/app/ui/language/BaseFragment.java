/*
 * Gives a Hilt fragment a lazily built component, a wrapped context and a one-time injection.
 * Either onAttach overload first makes the context wrapper from the base context, then calls
 * inject. inject fetches the component from generatedComponent and passes this fragment, cast to
 * LanguageFragment, to a FragmentInjector. getContext and the layout inflater both hand out
 * wrapped contexts in place of the host's own.
 */
package app.ui.language;

import base.AppFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * <p>Base of a Hilt-injected {@link androidx.fragment.app.Fragment}: it holds the component manager,
 * wraps the fragment's context and injects the subclass once.</p>
 */
public abstract class BaseFragment extends AppFragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * This is set from Hilt's get-context flag when the wrapper is made. While it is false,
     * getContext returns null once the base context is gone, instead of returning the old wrapper.
     */
    public boolean contextWrapperAttached;
    public final Object componentLock;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager = null;
    public boolean injected = false;

    public BaseFragment() {
        componentLock = new Object();
    }

    /**
     * Rejects a second attach to a different activity, then wraps the context and injects.
     */
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// This passes on the first attach, or when the existing wrapper belongs to the same
		// activity that is attaching again.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		attachContextWrapper();
		inject();
    }

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
	}

    @Override
    public final Object generatedComponent() {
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

    public final void attachContextWrapper() {
        // The wrapper is made only once, so later attaches keep the first wrapper.
        if(contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        if(super.getContext() == null && !contextWrapperAttached) { return null; }
        attachContextWrapper();
        return contextWrapper;
    }

    public void inject() {
        // The flag is set before injecting, so injection happens at most once across both onAttach
        // paths. The casts require the subclass to be a LanguageFragment and the component to be a
        // FragmentInjector.
        if(!injected) {
            injected = true;
			FragmentInjector injector = (FragmentInjector) generatedComponent();
			injector.inject(((LanguageFragment) this));
			return;
        }
    }
}
