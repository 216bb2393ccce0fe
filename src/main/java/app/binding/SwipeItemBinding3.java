/*
 * Binds a swipeable list row whose content area includes the accessor layout. The row declares no
 * data of its own. Rebinding clears its flags and runs the included binding. Invalidation, the
 * lifecycle owner and the pending check are all passed on to that include.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;
import ru.rambler.libs.swipe_layout.SwipeLayout;

public class SwipeItemBinding3 extends SwipeItemBinding2 {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ItemAccessorBinding itemAccessor;
    /**
     * Only bit 1, set by invalidateAll, is ever used. The constructor starts at -1.
     */
    public long dirtyFlags;

    static {
        // Ten slots. The ConstraintLayout in slot 1 includes include_item_accessor, whose binding
        // is stored in slot 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(1, new String[]{"include_item_accessor"}, new int[]{2},
                new int[]{R.layout.include_item_accessor});
        VIEW_IDS = new SparseIntArray();
        // Slots 3 through 9 are found by id rather than by binding tag.
        VIEW_IDS.put(R.id.valueTitleLabel, 3);
        VIEW_IDS.put(R.id.valueDescLabel, 4);
        VIEW_IDS.put(R.id.titleLabel, 5);
        VIEW_IDS.put(R.id.detailLabel, 6);
        VIEW_IDS.put(R.id.dateLabel, 7);
        VIEW_IDS.put(R.id.left_view, 8);
        VIEW_IDS.put(R.id.readStateText, 9);
    }

    public SwipeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and then handed over here.
    private SwipeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SwipeLayout and slot 1 is the content layout that holds the include.
        super(bindingComponent, root, 0, (SwipeLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6], (ConstraintLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.swipeLayout.setTag(null);
        this.content.setTag(null);
        this.itemAccessor = (ItemAccessorBinding) bindings[2];
        if (this.itemAccessor != null) {
            setContainedBinding(this.itemAccessor);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole of this
        // binding's own work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.itemAccessor);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include keeps the row pending.
        if (this.itemAccessor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.itemAccessor.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so no change is handled.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemAccessor.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and nothing is stored, so setting a variable leaves the
        // views unchanged.
        return true;
    }
}
