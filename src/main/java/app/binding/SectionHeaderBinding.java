/*
 * Sets a section header's title text from a HomeListItem.SectionHeader. setVariable stores the
 * header, sets bit 1 and requests a rebind, and the constructor's invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock and writes the title when either bit is present.
 * The header is not observed, so onFieldChange always returns false.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.obroria.ellenorzo.data.model.HomeListItem;
import hu.obroria.guardian.R;

public class SectionHeaderBinding extends SectionHeaderBaseBinding {

    // Values
    public long mDirtyFlags = -1L;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // There are two slots, the root layout and the title, and both are taken from binding tags
        // since no view-id table is given.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 119 is accepted. Any other id returns false, which tells the caller it
        // was not handled.
        if (119 != variableId) {
            return false;
        }
        this.sectionHeader = (HomeListItem.SectionHeader) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeListItem.SectionHeader sectionHeader = this.sectionHeader;
        String str = null;
        // A null header still leads to writing a null title, so a reused row's old title is
        // overwritten rather than left showing.
        if ((j & 3) != 0 && sectionHeader != null) {
            str = sectionHeader.getTitle();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
