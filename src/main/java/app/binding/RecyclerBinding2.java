/*
 * Binds a layout whose single mapped view is a RecyclerView and which has no variables; its only
 * work is marking the list as fixed-size on a full rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hu.obroria.guardian.R;

public class RecyclerBinding2 extends RecyclerBinding {

    // Only the full-rebind bit is used here.
    public long dirtyFlags = -1L;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View root_) {
        // mapBindings fills one slot, and slot 0 is the RecyclerView handed to the superclass; 0
        // observable slots are reserved.
        super(bindingComponent, root_, 0,
            (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null)[0]);

        this.recyclerView.setTag(null);

        root_.setTag(R.id.dataBinding, this);

        // Sets bit 0x1, so the first pass makes the fixed-size call.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change is ever tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 is set, which happens on the first pass or after
            // invalidateAll.
            this.recyclerView.setHasFixedSize(true);
        }
    }
}
