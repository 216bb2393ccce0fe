/*
 * Binds a RootedDeviceViewModel to a dialog layout with a check box and positive and negative
 * buttons, on top of DialogActionsBinding. The check box is two-way: executeBindings pushes the
 * model's isChecked into the box and enables the positive button from the same value, and the
 * inverse listener writes user toggles back through setChecked. The two click callbacks carry
 * source ids 1 and 2, which _internalCallbackOnClick routes to onPositiveClick and
 * onNegativeClick. Three dirty bits track model replacement, the checked property and the initial
 * bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindingsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callback.ClickHandler2;
import rooteddevice.RootedDeviceViewModel;

public class RootedDeviceBinding extends DialogActionsBinding implements ClickHandler2.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and text views have no expressions, so they get fixed slots 4 and 5 and become
        // the last two superclass arguments.
        sViewsWithIds.put(hu.obroria.guardian.R.id.rootedDevicePageTitle, 4);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rootedDeviceText, 5);
    }
    /**
     * mCallback4 is built with source 2 and serves the negative button. mCallback3 is built with
     * source 1 and serves the positive button.
     */
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;
    // pushes the check box state back into the view model
    public InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            RootedDeviceViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setChecked(checked);
            }
        }
    };

    public RootedDeviceBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 is the root, 1 to 3 are the box and buttons, and 4 and 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RootedDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CheckBox) bindings[1], (MaterialButton) bindings[2],
                (MaterialButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        mCallback4 = new ClickHandler2(this, 2);
        mCallback3 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x7 and the 0x4 masks, so the first pass sets the
                // check state and wires all listeners.
                mDirtyFlags = 0x4L;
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
            setViewModel((RootedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RootedDeviceViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is inside 0x7 but not 0x4, so a new model refreshes the check state only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RootedDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RootedDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedValue = false;
        RootedDeviceViewModel viewModel = mViewModel;

        // One value drives both views. With a null model it stays false, so the box is unchecked
        // and the positive button disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    // read viewModel.checked
                    viewModelCheckedValue = viewModel.isChecked();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedValue);
            // The positive button is enabled only while the box is checked, so onPositiveClick can
            // run only after the user ticks it.
            this.positiveButton.setEnabled(viewModelCheckedValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // No plain change listener is passed, only the inverse listener, which the adapter
            // calls on each check change.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkedChangeListener);
            ViewBindingsKt.setClickListenerDebounced(this.positiveButton, this.mCallback3);
            ViewBindingsKt.setClickListenerDebounced(this.negativeButton, this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RootedDeviceViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The ids match the constructor: 1 is positive and 2 is negative. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNegativeClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPositiveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.checked
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
