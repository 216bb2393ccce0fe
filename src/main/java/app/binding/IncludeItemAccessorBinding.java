/*
 * Wraps an ImageView that is the include's root and keeps only dirty-flag bookkeeping.
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears it. setVariable and
 * onFieldChange refuse everything, so this class never changes the icon.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;

/**
 * Binds the accessor include: its root is the icon, and it has no variables, so a pass only clears
 * the dirty flags.
 */
public class IncludeItemAccessorBinding extends ItemAccessorBinding {

    /**
     * Nonzero means a pass is still due. The constructor's invalidateAll sets it to 1, and the
     * first executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public IncludeItemAccessorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private IncludeItemAccessorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        // Clears the tag that marked the view for mapBindings, so the view carries no mapping
        // marker afterwards.
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
