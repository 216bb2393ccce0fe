/*
 * Binds an average-list entry to a two-label row. The view model's average goes to firstLabel and
 * its title goes to secondLabel, with an empty average replaced by a string resource. The layout
 * also includes a nested accessor binding. This class registers that binding, invalidates it,
 * passes it the lifecycle owner and rebinds it together with its own views.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import averages.AverageListItem;
import hu.obroria.guardian.R;

public class EvaluationSummaryBinding extends BaseLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public final ItemAccessorBinding itemAccessor;
    /**
     * Bit 1 marks a new view model (set by setVariable) and bit 2 marks a full refresh (set by
     * invalidateAll). The constructor starts at -1 so the first pass treats everything as dirty.
     */
    public long dirtyFlags;

    static {
        // Five binding slots. Slot 0, the root ConstraintLayout, includes include_item_accessor,
        // whose binding is stored in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"include_item_accessor"}, new int[]{3},
                new int[]{R.layout.include_item_accessor});
        VIEW_IDS = new SparseIntArray();
        // The barrier is found by its id rather than by a binding tag, and lands in slot 4.
        VIEW_IDS.put(R.id.averageBarrier, 4);
    }

    public EvaluationSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    // The views are mapped once and then handed over here.
    private EvaluationSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view.
        this.firstLabel.setTag(null);
        this.itemAccessor = (ItemAccessorBinding) bindings[3];
        if (this.itemAccessor != null) {
            // Registering the include lets the parent drive its pending bindings.
            setContainedBinding(this.itemAccessor);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondLabel.setTag(null);
        // Lets the data binding library look this binding up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String str;
        String str2;
        boolean z = false;
        // The flags are read and cleared under the same lock the setters use, so a bit set during
        // the rebind stays for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AverageListItem.Average average = this.viewModel;
        // Mask 3 matches either a new view model or a full invalidate; either way both labels are
        // recomputed.
        long j2 = j & 3;
        if (j2 != 0) {
            if (average != null) {
                String str3 = average.getAverage();
                str2 = average.getTitle();
                str = str3;
            } else {
                str2 = null;
                str = null;
            }
            boolean isEmpty = TextUtils.isEmpty(str);
            if (j2 != 0) {
                j |= isEmpty ? 8 : 4;
            }
            z = isEmpty;
        } else {
            str = null;
            str2 = null;
        }
        // An average of "4.5" is shown as is, while null or "" shows EmptyEvaluationIconText. With
        // no view model both strings are null, so the empty text appears and the title is cleared.
        String string = (j & 3) != 0 ? z ? this.firstLabel.getResources().getString(R.string.EmptyEvaluationIconText) : str : null;
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, string);
            TextViewBindingAdapter.setText(this.secondLabel, str2);
        }
        // The included binding is rebound after this binding's own labels.
        executeBindingsOn(this.itemAccessor);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for the whole row.
        if (this.itemAccessor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set, which still falls inside mask 3 and refreshes both labels.
            this.dirtyFlags = 2;
        }
        this.itemAccessor.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // This binding observes no fields, so no change notification is handled here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.itemAccessor.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // 119 is the only variable id this layout accepts. Any other id returns false to report
        // that the variable is not defined here.
        if (119 != i) {
            return false;
        }
        this.viewModel = (AverageListItem.Average) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }
}
