/*
 * Binds a row layout that has a download status image, a text view and a delete button to the view
 * fields of IconBinding. The row declares no variables or expressions. The public constructor maps
 * the inflated tree into a four-slot array, and the private one casts each slot to its view type.
 * dirtyFlags starts with every bit set. invalidateAll narrows it to one bit and schedules a
 * rebind, and executeBindings only clears it, so hasPendingBindings is true just between those two
 * calls.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import hu.obroria.guardian.R;

public class AttachmentItemBinding extends IconBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the three
     * ids take slots 1 to 3 and mapBindings needs four slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.attachment_item_show_download_status, 1);
        VIEW_IDS.put(R.id.attachment_item_textview, 2);
        VIEW_IDS.put(R.id.attachment_item_delete_button, 3);
    }

    public AttachmentItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow IconBinding's parameter order, so slot 3 (the delete button) comes
        // before slots 1 and 2.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root layout's binding tag is cleared once its view has been mapped into slot 0.
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
