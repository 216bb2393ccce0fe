/*
 * Holds a ConstraintLayout with a guideline and a progress bar and accepts an EvaluationItemModel
 * as its progress item. The item is only stored: setVariable and setProgressItem set no dirty bits
 * and request no rebind, and executeBindings clears the flags without writing to any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.splash.flow.EvaluationItemModel;
import hu.obroria.guardian.R;

public class GuidelineProgressBinding extends ProgressGuidelineBinding  {

    /**
     * The guideline and progress bar have ids but no expressions; they go to slots 1 and 2 of a
     * three-slot array whose slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    public GuidelineProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GuidelineProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observer slot, which onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (Guideline) bindings[1], (ProgressBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (231 == variableId) {
            this.progressItem = (EvaluationItemModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressItem(EvaluationItemModel ProgressItem) {
        this.progressItem = ProgressItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressItem((EvaluationItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressItem(EvaluationItemModel ProgressItem, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is read from the item here, so a pass only resets the pending flags to zero and
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty bits: 0x1 progressItem, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
