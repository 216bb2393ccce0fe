/*
 * Puts one string into one TextView, for a layout with several root views. setText stores the
 * value and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under the
 * lock and copies the string whenever either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextValueBinding extends TextBinding {

    /**
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    /**
     * The layout has several roots, so the views are mapped from the whole array, and the first
     * root serves as the binding's root.
     */
    public TextValueBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private TextValueBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0,
                (TextView) bindings[0]
        );
        this.textView.setTag(null);
        // Tags every root with this binding, not only the first.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final String text = this.text;
        // Mask 3 matches the setText bit 1 or the invalidate bit 2. A null string is handed to
        // setText unchanged.
        if ((3L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted. Any other id returns false.
        if (57 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String text) {
        // The string is not observed, so showing a new value needs another setText call.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
