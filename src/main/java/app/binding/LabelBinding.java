/*
 * Binds one String to a layout with two root-level labels: the text goes into valueLabel, and both
 * labels take their visibility from it, so the pair appears or disappears together. It observes
 * nothing; setText marks bit 1, invalidateAll sets bit 2, and the single mask 3 in executeBindings
 * covers both.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LabelBinding extends LabelBaseBinding {

    public long dirtyFlags;

    public LabelBinding(DataBindingComponent bindingComponent, View[] viewArr) {
        // Takes an array of root views because the layout has more than one top-level view; 2 is
        // the number of binding slots.
        this(bindingComponent, viewArr, ViewDataBinding.mapBindings(bindingComponent, viewArr, 2, null, null));
    }

    private LabelBinding(DataBindingComponent bindingComponent, View[] viewArr, Object[] bindings) {
        super(bindingComponent, viewArr[0], 0, (TextView) bindings[0], (TextView) bindings[1]);

        this.dirtyFlags = -1;

        this.titleLabel.setTag((Object) null);

        this.valueLabel.setTag((Object) null);

        // Tags every root view rather than a single one, so the binding can be found from any of
        // them.
        setRootTag(viewArr);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;

        synchronized (this) {
            j = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        String str2 = this.text;

        if ((j & 3) != 0) {
            // titleLabel gets no text here, only a visibility derived from the same string as
            // valueLabel.
            this.titleLabel.setVisibility(VisibilityUtils.fromText(str2));

            TextViewBindingAdapter.setText(this.valueLabel, str2);

            this.valueLabel.setVisibility(VisibilityUtils.fromText(str2));
        }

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
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 20 is the only accepted variable id; any other id returns false.
        if (20 == i) {
            setText((String) obj);

            return true;
        }

        return false;
    }

    @Override
    public void setText(String str) {
        this.text = str;

        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(20);

        super.requestRebind();
    }
}
