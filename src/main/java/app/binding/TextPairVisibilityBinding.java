/*
 * Binds one String to two text views. Each view's visibility follows the text, and the second view
 * also shows the text itself. Because the layout has several roots, mapping runs over the roots
 * array and each root is tagged with this binding. In dirtyFlags, setText sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears them under the lock and updates the views
 * when either bit is present.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextPairVisibilityBinding extends TextPairBinding3 {

    public long dirtyFlags = -1L;

    public TextPairVisibilityBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, no includes and no id map: each text view is located through its binding tag.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
    }

    private TextPairVisibilityBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view.
        super(bindingComponent, roots[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        // Each root gets this binding as its tag, so any of them can be used to look it up.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, which still passes the 0x3 mask, so the first pass binds even
            // with null text.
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
        // Id 55 is the only one handled. It goes through setText so that storing, flagging,
        // notifying and rebinding stay in one method.
        if (55 == variableId) {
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
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset together under the lock, so text set during the view
            // updates raises bit 0x1 again and is bound on the next pass.
            this.dirtyFlags = 0;
        }
        String text = this.text;
        int primaryVisibility = 0;
        int secondaryVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            primaryVisibility = VisibilityUtils.visibilityOf(text);
            secondaryVisibility = VisibilityUtils.visibilityOf(text);
        }
        // Example: with flags 0x2 from construction, 0x2 & 0x3 = 0x2, so both visibilities and the
        // second view's text are written.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryView.setVisibility(primaryVisibility);
            TextViewBindingAdapter.setText(this.secondaryView, text);
            this.secondaryView.setVisibility(secondaryVisibility);
        }
    }
}
