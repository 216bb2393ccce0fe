/*
 * Shows or hides one FrameLayout from a boolean bound through setVisible. Setting the flag or
 * invalidating marks a dirty bit and requests a rebind. executeBindings then copies and clears the
 * bits under the lock and applies the visibility returned by VisibilityUtils.toVisibility to the
 * frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class VisibilityFrameBindingImpl extends VisibilityFrameBinding {

    /**
     * Bit 1 is set by setVisible and bit 2 by invalidateAll; mask 3 in executeBindings accepts
     * either.
     */
    public long mDirtyFlags = -1L;

    public VisibilityFrameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        FrameLayout frame = super.frame;
        frame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll replaces the all-bits initial value with 2 and schedules the first bind,
        // so the frame first gets the visibility for the default false flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean visible = mVisible;

        if ((dirtyFlags & 3L) != 0L) {

            int visibilityVisibleViewGone0 = VisibilityUtils.toVisibility(visible);

            this.frame.setVisibility(visibilityVisibleViewGone0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        if (151 == id) {
            // The cast unboxes the argument, so a null or non-Boolean variable for id 151 throws
            // instead of returning false.
            setVisible((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }
}
