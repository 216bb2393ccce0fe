/*
 * Base fragment that builds its dependency component lazily and injects the subclass on its first
 * attach. Either onAttach overload prepares a context wrapper through initContext and then calls
 * inject, which casts the component to ComponentInjector and the fragment to AboutFragment. The
 * injected flag stops a second attach callback from injecting again, and getContext and
 * onGetLayoutInflater hand out the wrapper instead of the plain host context.
 */
package app.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a manager that was
     * fully built under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    
    public ContextWrapper contextWrapper;
    
    public boolean contextIsActivity;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity, so
        // a retained fragment cannot be reattached to a new host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
    

    @Override
    @NotNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NotNull
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper; when true, getContext keeps returning the
            // cached wrapper even after the fragment's own context has become null.
            this.contextIsActivity = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }
    
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextIsActivity) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }
    
    public void inject() {
        if (!this.injected) {
            // Set before injecting so that a nested or repeated call returns early; any subclass
            // other than AboutFragment fails the cast that follows.
            this.injected = true;
            ((ComponentInjector) this.generatedComponent()).inject((AboutFragment) this);
        }
    }
}
