/*
 * Binds one String to a pair of text views. Both views take their visibility from the text, and
 * the second view also displays it. The layout has more than one root view, so the constructor
 * maps bindings across the roots array and tags every root. Bit 0x1 in dirtyFlags marks new text
 * from setText or setVariable, and bit 0x2 marks a full invalidation. executeBindings clears both
 * under the lock and rewrites the views when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairAltVisibilityBinding extends TextPairAltBinding {

    public long dirtyFlags = -1L;

    public TextPairAltVisibilityBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, no includes and no view-id map: the two text views are found through their
        // binding tags.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    private TextPairAltVisibilityBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        // setRootTag stores this binding on each root, so any of them leads back to it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough for the 0x3 mask to rebind even while text is still null.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 181 is handled. It is routed through setText so that the flag, the notification
        // and the rebind happen in one place.
        if (181 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(String value) {
        this.text = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy-and-clear under the lock: a setText arriving during the view updates sets bit
            // 0x1 again and causes another pass.
            this.dirtyFlags = 0;
        }
        String text = this.text;
        int primaryVisibility = 0;
        int secondaryVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            primaryVisibility = VisibilityUtils.visibilityOf(text);
            secondaryVisibility = VisibilityUtils.visibilityOf(text);
        }
        // Example: after setText the flags are 0x1, and 0x1 & 0x3 = 0x1, so both views are updated
        // from the same text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryView.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.secondaryView, text);
            this.secondaryView.setVisibility(secondaryVisibility);
        }
    }
}
