/*
 * Binds an Institute to a card row with three text views showing city, institute code and name.
 * setVariable stores the Institute and marks bit 0x1, invalidateAll marks bit 0x2, and each
 * requests a rebind. executeBindings then takes and clears the flags under the lock and copies the
 * three strings into the views. Nothing observable is registered, so only a new variable or a full
 * invalidation updates the row.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.ellenorzo.data.model.Institute;
import hu.obroria.guardian.R;

public class InstituteItemBinding extends BaseBinding {

    /**
     * Pending-change bits: 0x1 means a new Institute was set, 0x2 means everything must be
     * rebound. Starts with all bits set and is guarded by this.
     */
    public long dirtyFlags = -1L;

    public InstituteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InstituteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);

        super.countView.setTag(null);
        ((TextView) super.secondaryView).setTag(null);
        ((TextView) super.primaryView).setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tagging the root lets data-binding lookups on the view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String name = null;
        String code = null;
        String city = null;

        final Institute rootData = (Institute) super.rootData;
        if ((0x3L & dirtyFlags) != 0) {
            // With a null Institute the strings stay null, so all three views get null text rather
            // than keeping the last institute.
            if ((rootData != null)) {
                // rootData != null
                name = rootData.getName();
                code = rootData.getInstituteCode();
                city = rootData.getCity();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(super.countView, city);
            TextViewBindingAdapter.setText((TextView) super.secondaryView, code);
            TextViewBindingAdapter.setText((TextView) super.primaryView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 119 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            rootData = (Institute) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
