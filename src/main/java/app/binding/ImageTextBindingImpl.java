/*
 * Binds an AboutMenuItem's image and text resource ids to a row that has an image view and a text
 * view. setVariable stores the item in rootData and marks bit 1, and invalidateAll marks bit 2.
 * When either bit is set, executeBindings clears the bits under the lock and reloads both
 * resources.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.about.AboutMenuItem;
import app.ui.binding.ImageBinder;
import hu.obroria.guardian.R;

public class ImageTextBindingImpl extends ImageTextBinding {
    public long dirtyFlags = -1;

    public ImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots come from binding tags: 0 is the
        // ConstraintLayout root, 1 the image view and 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.secondaryView.setTag((Object) null);
        this.primaryView.setTag((Object) null);
        this.countView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        int modelTextResource;
        int modelImageResource;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutMenuItem aboutMenuItem = (AboutMenuItem) this.rootData;
        if ((dirtyFlags2 & 3) != 0) {
            if (aboutMenuItem != null) {
                modelImageResource = aboutMenuItem.imageResource;
                modelTextResource = aboutMenuItem.textResource;
            } else {
                // With no item, both ids fall back to 0 before they are passed on.
                modelImageResource = 0;
                modelTextResource = 0;
            }
            ImageBinder.setImage((ImageView) this.primaryView, modelImageResource);
            // The int overload of setText treats the value as a string resource id, not as a
            // number to display.
            this.countView.setText(modelTextResource);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 != variableId) {
            return false;
        }
        // rootData is not observed, so onFieldChange always returns false, and an item's later
        // changes show only after setVariable runs again.
        this.rootData = (AboutMenuItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }
}
