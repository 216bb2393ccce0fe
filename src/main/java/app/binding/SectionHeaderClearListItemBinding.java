/*
 * Keeps a section header row's title in step with its TitleProvider. setModel records the change
 * in a dirty bit and asks for a rebind. executeBindings later takes and clears the bits and writes
 * the provider's title to the text view. The constructor marks the binding dirty, so the first
 * pass always runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import hu.obroria.guardian.R;
import section.TitleProvider;

/**
 * Binds the title of a section header row (section_header_clear_list_item) from any TitleProvider,
 * such as the year headers of the omission list. Bit 1 means header set, 2 means first bind.
 */
public class SectionHeaderClearListItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public TitleProvider model;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the first-bind
     * bit.
     */
    public long mDirtyFlags = -1L;

    public SectionHeaderClearListItemBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root layout, 1 is the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SectionHeaderClearListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 119 is the variable id of the row's model.
        if (119 != variableId) {
            return false;
        }
        setModel((TitleProvider) variable);
        return true;
    }

    public void setModel(TitleProvider model) {
        this.model = model;
        // The bit is ORed in, so a first bind that is still pending keeps its own bit.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen under one lock, so a model set while binding runs leaves
            // a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        TitleProvider model = this.model;
        String title = null;
        // Either bit rebinds the title. For example, a new model after the first bind gives flags
        // 1, and 1 & 3 is not zero. A null model leaves title null, and that null is still written
        // to the view.
        if ((dirtyFlags & 3) != 0 && model != null) {
            title = model.getTitleText();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the first-bind bit
            // alone.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // ever asks for a rebind.
        return false;
    }
}
