package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

/**
 * Binding with no variables: every variable id is accepted and ignored.
 */
public class AttachmentBindingImpl extends AttachmentViewBinding {

    /**
     * Starts with all bits set so the first pass treats everything as changed.
     */
    public long mDirtyFlags = -1L;

    public AttachmentBindingImpl(androidx.databinding.f_2 bindingComponent, View root) {
        super(bindingComponent, root, 0, (AttachmentView) ViewDataBinding.P7(bindingComponent, root, 1, null, null)[0]);
        attachmentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        M7();
    }

    @Override
    public void F7() {
        // Nothing is bound; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean K7() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void M7() {
        synchronized (this) {
            // Only one bit exists here because nothing but the initial pass is tracked.
            mDirtyFlags = 1L;
        }
        U7();
    }

    @Override
    public boolean R7(int id, Object obj, int state) {
        return false;
    }

    @Override
    public boolean X7(int id, Object variable) {
        // Returns true for any id, so callers cannot detect an unknown variable here.
        return true;
    }
}
