/*
 * Wraps a layout with a single AttachmentView and pushes no data into it; its only state is
 * whether a rebind is pending. The constructor maps the view, registers itself on the root and
 * invalidates, and executeBindings later resets that state.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

public class AttachmentBindingImpl extends AttachmentViewBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public AttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view from root, and slot 0 is the AttachmentView handed to the
        // parent constructor.
        super(bindingComponent, root, 0, (AttachmentView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        attachmentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        return true;
    }
}
