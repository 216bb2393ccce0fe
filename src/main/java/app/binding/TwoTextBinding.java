/*
 * Binds a subtitle string to the detail TextView of a layout whose content spans several root
 * views. setSubtitle and setVariable store the string and set bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings applies the string when either bit is set. The title view is held through
 * the base class, but this class never writes to it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TwoTextBinding extends SubtitleBinding  {

    // dirty flags of the pending bindings
    public long bitField0 = -1L;

    public TwoTextBinding(DataBindingComponent bindingComponent, View[] roots) {
        // This variant takes an array of roots. mapBindings gathers the two tagged views across
        // all of them, and the first root is passed to the base class.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }
    private TwoTextBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[0]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        // With no single root view, every root is tagged with this binding so it can be found from
        // any of them.
        setRootTag(roots);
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
        // Only the subtitle id is accepted; any other id returns false.
        if (172 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setSubtitle(String Subtitle) {
        // The value is stored before the flag is set, so the pending rebind sees the new subtitle.
        this.subtitle = Subtitle;
        synchronized(this) {
            bitField0 |= 0x1L;
        }
        notifyPropertyChanged(172);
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
            // Reading and zeroing the flags under the lock keeps a subtitle set mid-rebind from
            // being lost.
            bitField0 = 0;
        }
        java.lang.String Subtitle = subtitle;
        // Either the subtitle bit 0x1 or the full-refresh bit 0x2 passes this 0x3 mask; a null
        // subtitle clears the detail text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.detailView, Subtitle);
        }
    }
}
