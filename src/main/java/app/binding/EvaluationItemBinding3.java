/*
 * Binds an EvaluationItem's date, detail, title, weight and value strings into the text views of a
 * list row. setVariable stores the item and marks bit 0x1; executeBindings reads the five strings
 * when bit 0x1 or the initial bit 0x2 is set. It joins title and weight for the title view and
 * derives the detail and value views' visibility from their own strings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.ellenorzo.data.model.EvaluationItem;
import hu.obroria.guardian.R;
import app.ui.binding.VisibilityUtils;
import util.Preconditions;

public class EvaluationItemBinding3 extends EvaluationListItemBinding  {

    /**
     * Lists views that carry an id but no binding expression: the accessor image is placed in slot
     * 5 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accessorImage, 5);
    }

    public EvaluationItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EvaluationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold text views and slot 5 the image; the root ConstraintLayout in slot 0
        // is only cleared, not kept as a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]
            , (TextView) bindings[1], (TextView) bindings[4]
            );
        ((TextView) this.dateView).setTag(null);
        ((TextView) this.detailView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) this.titleView).setTag(null);
        ((TextView) this.valueView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; the 0x3 test in executeBindings still picks
                // the item up.
                mDirtyFlags = 0x2L;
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
        if (119 == variableId) {
            this.item = (EvaluationItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluationItem item = (EvaluationItem) this.item;
        java.lang.String itemDate = null;
        java.lang.String itemValue = null;
        java.lang.String itemDetail = null;
        java.lang.String itemWeight = null;
        java.lang.String titleTextConcatItemWeight = null;
        java.lang.String itemTitle = null;

        // For example a title "A" and weight "B" produce "AB"; no separator is added between them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemDate = item.getDateText();
                    itemValue = item.getValueText();
                    itemDetail = item.getDetailText();
                    itemWeight = item.getWeightText();
                    itemTitle = item.getTitleText();
                }

                // title and weight are joined into one line
                titleTextConcatItemWeight = itemTitle + itemWeight;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.dateView, itemDate);
            ((TextView) this.detailView).setVisibility(VisibilityUtils.stringToVisibility(itemDetail));
            // Runs after the visibility call on the same string, so any visibility it sets
            // overrides the one just applied.
            Preconditions.setTextOrHide((TextView) this.detailView, itemDetail);
            TextViewBindingAdapter.setText((TextView) this.titleView, titleTextConcatItemWeight);
            // The value view is given its text and then a visibility derived from that same
            // string.
            TextViewBindingAdapter.setText((TextView) this.valueView, itemValue);
            ((TextView) this.valueView).setVisibility(VisibilityUtils.stringToVisibility(itemValue));
        }
    }
    // dirty bits: 0x1 item, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
