/*
 * Gives a fragment base class Hilt injection. It lazily builds one component manager, wraps the
 * fragment's context and layout inflater in a Hilt context wrapper, and injects the fragment on
 * attach. Both onAttach overloads call initContextWrapper before injectIfNeeded, so the wrapper
 * exists before the component is used. The contextWrapper field and the injected flag carry state
 * across attaches, and the Activity overload rejects a later attach to a different activity.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
  public ContextWrapper contextWrapper;
  public boolean directBoot;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside the lock stops two threads from each building a manager.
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
    // With no base context, null is returned unless the flag read in initContextWrapper is set; in
    // that case the cached wrapper is returned even after detach.
    if (super.getContext() == null && !directBoot) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, or an
    // IllegalStateException is thrown.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /** Wraps the base context once so that Hilt can resolve it. */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      directBoot = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects this fragment through the generated component, only the first time it is called.
   */
  public void injectIfNeeded() {
    // The flag is set before inject runs, so a failed injection is not retried; the cast means
    // only a HalfYearFragment subclass can be injected.
    if (!injected) {
      injected = true;
      ((FragmentComponent) generatedComponent()).inject((HalfYearFragment) this);
    }
  }

  public boolean injected = false;
}
