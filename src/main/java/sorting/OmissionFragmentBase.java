package sorting;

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

import t5.w0_2;

/**
 * Same lazy component and one-time injection scheme as the about fragment, for OmissionFragment.
 */
public abstract class OmissionFragmentBase extends BaseFragment implements v9.b_2 {
    public volatile FragmentComponentManager componentManager;
    
    public ContextWrapper contextWrapper;
    
    public boolean contextIsActivity;
    
    public final Object componentLock = new Object();
    
    public boolean injected = false;
    
    @Override
    public void C(Activity activity) {
        this.V = true;
        ContextWrapper wrapper = this.contextWrapper;
        // Reattaching to a different activity fails here, since the first context wrapper is kept.
        w0_2.s(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }
    
    @Override
    @NotNull
    public LayoutInflater K(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.K(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
    
    /**
     * Creates the wrapper only once; contextIsActivity is recorded from the same first context.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.h();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextIsActivity = r9.a_2.a(super.h());
        }
    }
    
    @Override
    public void D(Context context) {
        super.D(context);
        this.initContext();
        this.inject();
    }
    
    @Override
    public Context h() {
        // Null before attach; afterwards the wrapper is returned instead of the raw context.
        if (super.h() == null && !this.contextIsActivity) {
            return null;
        } else {
            this.initContext();
            return this.contextWrapper;
        }
    }
    
    /**
     * Both attach callbacks call this; the flag keeps injection to one run.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OmissionFragmentInjector) this.generatedComponent()).inject((OmissionFragment) this);
        }
    }
}
