/*
 * Base fragment that wraps its context through Hilt's FragmentComponentManager and injects itself
 * on attach. Both onAttach overloads build the wrapper lazily and then call injectOnce. That
 * method casts the generated component to FragmentInjector and injects this fragment as a
 * NotesFragment, so subclasses must be NotesFragment instances. getContext and onGetLayoutInflater
 * return Hilt-wrapped contexts so that inflated views and context lookups reach this fragment's
 * component.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment that injects itself into its Hilt component
 */
public abstract class HiltComponentFragment extends BaseFragment implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  public boolean injectedContextFlag;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Builds the wrapper only while it is null, and needs an attached fragment because
   * super.getContext() supplies the base context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      // Records whether the getContext fix flag is disabled; getContext uses this to decide
      // whether to return null while detached.
      injectedContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to an activity other than the one its existing
    // wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so views inflated here reach the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, this));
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

  @Override
  public Context getContext() {
    // While detached, returns null unless the fix is disabled; otherwise it returns the cached
    // wrapper, building it on first use.
    if (super.getContext() == null && !injectedContextFlag) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public void injectOnce() {
    // Both onAttach overloads call this method, so the flag keeps injection to a single run.
    if(!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((NotesFragment) this);
    }
  }
}
