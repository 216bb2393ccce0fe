/*
 * Binds one String to the text of a TextView inside a FrameLayout. setText, or setVariable with id
 * 207, stores the string, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 and
 * also requests one. executeBindings then swaps the flags out under the lock and pushes the stored
 * text to the view when either bit is set. The flags start at -1, but the constructor's
 * invalidateAll narrows them to 0x2, so the first pass still applies the text.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BannerSubjectNameBinding extends FrameTextBinding  {

    public long mDirtyFlags = -1L;

    public BannerSubjectNameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for two bound views: slot 0 becomes the FrameLayout and slot
        // 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private BannerSubjectNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.textView.setTag(null);
        this.frameLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 fires on either source: after setText alone the flags hold 0x1, and 0x1 &
            // 0x3 is non-zero, so the text is applied. A null text is passed through unchanged.
            TextViewBindingAdapter.setText(this.textView, text);
        }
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
        if (207 == variableId) {
                        setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Stores the string in the inherited text field, sets bit 0x1, notifies observers of id 207
     * and requests a rebind. The view itself changes only when executeBindings runs.
     */
    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
}
