/*
 * Shows or hides the AttachmentView depending on whether the bound attachment list has entries.
 * setAttachments and invalidateAll set a dirty bit and request a rebind. executeBindings then
 * copies and clears the bits under the lock, and applies the visibility only if one of them was
 * set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

import java.util.List;

public class AttachmentListBindingImpl extends AttachmentListBinding2 {

    /**
     * Bit 1 means the list was replaced and bit 2 means a full invalidation; mask 3 in
     * executeBindings covers both.
     */
    public long mDirtyFlags = -1L;

    public AttachmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (AttachmentView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        attachmentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<EAdminAttachment> attachments = mAttachments;
        int attachmentsInt0 = 0;

        if ((dirtyFlags & 3L) != 0L) {

            // A null list and an empty list are treated the same: setAttachments(null) or an empty
            // list gives View.GONE, and a list with one entry gives View.VISIBLE.
            boolean attachmentsIsEmpty = attachments == null || attachments.isEmpty();

        if (attachmentsIsEmpty) {
            attachmentsInt0 = View.GONE;
        } else {
            attachmentsInt0 = View.VISIBLE;
        }
        this.attachmentView.setVisibility(attachmentsInt0);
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
        // Only variable id 29 belongs to this layout; any other id returns false so the caller
        // knows the variable was not taken.
        if (29 == id) {
            setAttachments((List<EAdminAttachment>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAttachments(List<EAdminAttachment> Attachments) {
        this.mAttachments = Attachments;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
