/*
 * Binds a ResultItem's three text values into three text views and carries an included accessor
 * layout as a nested binding. setVariable stores the item, marks bit 0x1 and requests a rebind.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * nested binding, so the two stay in step.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cases3.ResultItem;

public class EvaluationDetailBinding2 extends ThreeTextBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five binding slots; at the root, slot 0, the include_item_accessor layout is registered
        // to land in slot 4, which the constructor reads back as the nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_item_accessor"},
            new int[] {4},
            new int[] {hu.obroria.guardian.R.layout.include_item_accessor});
        
    }
    public final ItemAccessorBinding mboundView41;

    public EvaluationDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root layout, slots 1 to 3 the text views and slot 4 the nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private EvaluationDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.mboundView41 = (ItemAccessorBinding) bindings[4];
        setContainedBinding(this.mboundView41);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced by the
                // initial-binding bit 0x2; because executeBindings tests 0x3, the item is still
                // read on the next pass.
                mDirtyFlags = 0x2L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending for this one too.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            this.item = (ResultItem) variable;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVariable that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResultItem item = this.item;
        java.lang.String secondValue = null;
        java.lang.String thirdValue = null;
        java.lang.String firstValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three strings stay null and are written as such, for
                // example right after construction when only bit 0x2 is set.
                if (item != null) {
                    secondValue = item.getSecondValue();
                    thirdValue = item.getThirdValue();
                    firstValue = item.getFirstValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstValue);
            TextViewBindingAdapter.setText(this.secondText, secondValue);
            TextViewBindingAdapter.setText(this.thirdText, thirdValue);
        }
        // Runs on every pass, even when this binding's own flags are zero.
        executeBindingsOn(mboundView41);
    }
    // dirty bits: 0x1 item, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
