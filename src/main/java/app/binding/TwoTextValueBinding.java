/*
 * Shows a subtitle string and gives the title and subtitle the same visibility based on it, for a
 * layout with several root views. setSubtitle sets bit 1 and invalidateAll sets bit 2.
 * executeBindings copies the subtitle and both visibilities whenever either bit is set. The
 * title's text is never written here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

public class TwoTextValueBinding extends TwoTextBinding2 {

    /**
     * The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public TwoTextValueBinding(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private TwoTextValueBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 0 is the title view and slot 1 the subtitle view. The first root view serves as the
        // binding's root.
        super(bindingComponent, root[0], 0,
                (TextView) bindings[0],
                (TextView) bindings[1]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags every root view with this binding.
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
        final String subtitle = this.subtitle;
        // Mask 3 matches the setSubtitle bit 1 or the invalidate bit 2.
        if ((3L & localDirtyFlags) != 0L) {

            // The title's visibility comes from the subtitle, not from the title's own text, so
            // both views always get the same visibility value.
            this.titleView.setVisibility(VisibilityUtils.textVisibility(
                subtitle));
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.subtitleView.setVisibility(VisibilityUtils.textVisibility(
                subtitle));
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
        // Variable id 161 is the only id accepted. Any other id returns false.
        if (161 == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The value is a plain string that is not observed, so a new value needs another
        // setSubtitle call.
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(161);

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
