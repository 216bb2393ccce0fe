/*
 * Binds a row layout that includes include_item_accessor as a nested ItemAccessorBinding. It binds
 * no data of its own and forwards rebinds, pending checks, invalidation and the lifecycle owner to
 * that included binding. The static tables tell mapBindings where the include sits and which ids
 * fill which slots of the nine-view array. The constructor then hands those slots to the
 * DetailRowBinding fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class EvaluationItemBinding2 extends DetailRowBinding {

    /**
     * Declares one include under the root view: the layout include_item_accessor, whose binding
     * fills slot 2 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 2 is filled by the
     * include, so only slots 1 and 3 to 8 appear here.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        String[] includes = new String[1];
        includes[0] = "include_item_accessor";
        int[] indexes = new int[1];
        indexes[0] = 2;
        int[] layouts = new int[1];
        layouts[0] = hu.obroria.guardian.R.layout.include_item_accessor;
        includedLayouts.setIncludes(0, includes, indexes, layouts);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(hu.obroria.guardian.R.id.include, 1);
        sViewsWithIds.put(hu.obroria.guardian.R.id.subjectNameLabel, 3);
        sViewsWithIds.put(hu.obroria.guardian.R.id.detailLabel, 4);
        sViewsWithIds.put(hu.obroria.guardian.R.id.evaluationItem_note, 5);
        sViewsWithIds.put(hu.obroria.guardian.R.id.valueLabel, 6);
        sViewsWithIds.put(hu.obroria.guardian.R.id.barrierStartOfValue, 7);
        sViewsWithIds.put(hu.obroria.guardian.R.id.barrierEnd, 8);
    }


    public EvaluationItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private EvaluationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ItemAccessorBinding) bindings[2],
                (Barrier) bindings[8],
                (Barrier) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[6]);
        // Makes the header binding part of this one, so it is rebound together with this binding.
        setContainedBinding(this.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them. The
            // only work is running the header's pending bindings.
            this.mDirtyFlags = 0;
        }

        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even when its own
        // flags are zero.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full invalidate. The header is invalidated too, so both rebind in the
            // next pass.
            mDirtyFlags = 0x2L;
        }

        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                ItemAccessorBinding include = (ItemAccessorBinding) object;
                // only a change of the whole included binding marks this one dirty
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }
}
