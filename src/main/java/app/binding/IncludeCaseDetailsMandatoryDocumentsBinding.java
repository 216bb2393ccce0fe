/*
 * Binds one AttachmentView to an attachment list and a title, both held in fields of the base
 * class. Each setter stores its value, sets a dirty bit, notifies property listeners and requests
 * a rebind. executeBindings then updates only the parts whose bits are set. No fields are
 * observed, so only the setters and invalidateAll trigger updates.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

import java.util.List;

/**
 * Binding of include_case_details_mandatorydocuments: the titled list of a case's mandatory
 * documents, hidden while the list is null or empty. Bit 1 = attachments, bit 2 = title, bit 4 =
 * full rebind.
 */
public class IncludeCaseDetailsMandatoryDocumentsBinding extends AttachmentListBinding3 {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that value with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public IncludeCaseDetailsMandatoryDocumentsBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has a single mapped view, slot 0, which is the AttachmentView itself. A
        // localFieldCount of 0 means nothing is observed.
        super(bindingComponent, root, 0, (AttachmentView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        attachmentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List<EAdminAttachment> list = attachments;
        // Mask 5 matches a changed list or a full rebind. For example, after setTitle alone the
        // flags are 2, so 2 & 5 is 0 and visibility is left unchanged. At the same time 2 & 6 is
        // 2, so the label is set.
        if ((dirtyFlags & 5L) != 0L) {
            attachmentView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 6L) != 0L) {
            attachmentView.setLabel(title);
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so no change can arrive here to trigger a
        // rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object variable) {
        // 29 is the attachments id and 61 the title id, as in the other attachment and title bindings.
        if (29 == variableId) {
            // A non-null value that is not a List fails the cast. Null is accepted and hides the
            // view on the next pass.
            setAttachments((List<EAdminAttachment>) variable);
        } else if (61 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAttachments(List<EAdminAttachment> list) {
        this.attachments = list;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells property listeners about the change. The views themselves change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }
}
