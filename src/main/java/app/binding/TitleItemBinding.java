/*
 * Binds a TitleItemModel to a row with one text view, a constraint layout and a divider.
 * setVariable stores the model and sets bit 0x1, invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings takes and clears the bits under the lock and writes the model's title
 * text. No observable is registered, so later changes inside the model reach the view only when
 * setVariable or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.title.TitleItemModel;
import hu.obroria.guardian.R;

public class TitleItemBinding extends BaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The divider is found by id only, and nothing is bound to it.
        VIEWS_WITH_IDS.put(R.id.divider, 2);
    }

    /**
     * Starts with every bit set; either bit 0x1 or 0x2 leads to the single text update. Guarded by
     * this.
     */
    public long dirtyFlags = -1L;

    public TitleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private TitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);

        ((ConstraintLayout) super.secondaryView).setTag(null);
        super.countView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String titleText = null;
        final TitleItemModel rootData = (TitleItemModel) super.rootData;
        if ((0x3L & dirtyFlags) != 0) {
            // A null model writes null text, clearing the previous title.
            if ((rootData != null)) {
                // rootData != null
                titleText = rootData.getTitleText();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(super.countView, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id except 119 returns false and leaves the model unchanged.
        if (119 == variableId) {
            rootData = (TitleItemModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
