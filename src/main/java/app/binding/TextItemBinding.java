/*
 * Binds a String to the second of two text views in a layout with several root views. setText
 * stores the string and schedules a rebind, and executeBindings copies it into secondText. The
 * first text view has its tag cleared but receives no value here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBinding extends TextPairBinding {

    public long mDirtyFlags = -1L;


    public TextItemBinding(DataBindingComponent bindingComponent, View[] root) {
        // Two slots, one per text view. The binding's own root is root[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0,
                (TextView) bindings[0],
                (TextView) bindings[1]);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        // Tags every root view with this binding, so any of them maps back to it.
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String text = this.text;

        // Mask 0x3 covers both setText (0x1) and invalidateAll (0x2). A null text is passed to the
        // view as null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.secondText, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 178 is the text variable of this layout.
        if (178 == variableId) {
            setText((String) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(178);
        this.requestRebind();
    }
}
