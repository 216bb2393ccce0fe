/*
 * Binds a layout holding an AttachmentView and a RecyclerView inside a NestedScrollView, with no
 * variables and no view properties set from data. The constructor finds the two child views by id
 * through sViewsWithIds, tags the root with this binding and calls invalidateAll. invalidateAll
 * marks bit 0x1 and requests a rebind. executeBindings only clears the flags, so
 * hasPendingBindings turns false after one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;

public class ClassworkAttachmentsBinding extends AttachmentListBinding  {

    /**
     * Maps the two view ids to slots 1 and 2 of the array that mapBindings fills; slot 0 is the
     * root NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public ClassworkAttachmentsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ClassworkAttachmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (hu.obroria.ellenorzo.ui.attachment.AttachmentView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports that
        // nothing changed.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.classwork_attachments_attachment_view, 1);
        sViewsWithIds.put(R.id.classwork_teaching_material_recyclerview, 2);
    }
}
