/*
 * Binds one string to two labels of a layout with several root views: the first label shows the
 * text, and both labels are shown or hidden by it. setText marks bit 0x1 and requests a rebind,
 * and executeBindings applies the text when that bit or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

public class TitleBinding extends LabelPairBinding {

    // One bit per bound property; the highest bit forces a full rebind.
    public long dirtyFlags = -1L;

    public TitleBinding(DataBindingComponent bindingComponent, View[] root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 2, null, null));
    }

    private TitleBinding(DataBindingComponent bindingComponent, View[] root_, Object[] bindings) {
        // Slot 1 becomes labelFirst and slot 0 becomes labelSecond, so the superclass order is the
        // reverse of the mapBindings order.
        super(bindingComponent, root_[0], 0, (TextView) bindings[1], (TextView) bindings[0]);

        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);

        // setRootTag stores this binding on each of the root views.
        this.setRootTag(root_);

        this.invalidateAll();
    }

    @Override
    public void setText(String text) {
        this.text = text;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(152);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 152 is accepted; other ids return false.
        if (152 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is within mask 0x3, so this one bit reapplies the text.
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String text = this.text;

        // Example: setText("x") sets 0x1; 0x1 & 0x3 is nonzero, so labelFirst shows "x" and both
        // labels take the visibility toVisibility gives for it.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, text);
            this.labelFirst.setVisibility(VisibilityUtils.toVisibility(text));
            // labelSecond only mirrors the visibility; its text is not set here.
            this.labelSecond.setVisibility(VisibilityUtils.toVisibility(text));
        }
    }
}
