/*
 * Binds one string to a TextView and sets both the view's text and its visibility from that
 * string. setText and setVariable store the string, set bit 0x1 of bitField0 and request a rebind,
 * and invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and applies the
 * string when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends SingleTextBaseBinding  {

    // dirty flags of the pending bindings
    public long bitField0 = -1L;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The binding tag is no longer needed once mapBindings has located the view.
        this.textView.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            bitField0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bitField0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this id is handled. The cast assumes the caller passes a String or null.
        if (189 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setText(String Text) {
        // The value is stored before the flag is raised, so the rebind that follows reads the new
        // string.
        this.mText = Text;
        synchronized(this) {
            bitField0 |= 0x1L;
        }
        notifyPropertyChanged(189);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = bitField0;
            // Clearing the flags inside the lock means a setText during the rebind raises a new
            // bit and triggers another pass.
            bitField0 = 0;
        }
        java.lang.String Text = mText;
        // 0x3 matches either the text bit or the full-refresh bit. A setText gives 0x1, and 0x1 &
        // 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, Text);
            // Visibility comes from the same string through VisibilityUtils, so text and
            // visibility are updated in the same pass.
            textView.setVisibility(VisibilityUtils.toVisibility(Text));
        }
    }
}
