/*
 * Binds a single update button to an UpdateItemModel: clicking it calls onUpdateClick on the
 * current item. mapBindings finds the root, the button and the info title. The full-invalidate bit
 * 0x2 attaches the listener, while setting the item sets bit 0x1 and schedules a rebind that
 * touches no view. No local field is observed, so the item's own property changes never reach this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindingsKt;
import callback.ClickHandler2;
import hu.obroria.guardian.R;
import update.UpdateItemModel;

public class NewerVersionBinding extends SingleButtonBinding implements ClickHandler2.ClickCallback {

    /**
     * Holds only the info title, in slot 2. Slot 0 (the ConstraintLayout) and slot 1 (the button)
     * come from their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.newerVersionInfoTitle, 2);
    }


    public NewerVersionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NewerVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (MaterialButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // A single listener with this binding as its callback and id 1. It is created before
        // invalidateAll, so it exists for the first pass.
        this.clickListener = new ClickHandler2(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingsKt.setClickListenerDebounced(this.button, clickListener);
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
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (231 == variableId) {
            setUpdateItem((UpdateItemModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // The item is read at click time. With none set, nothing happens.
        UpdateItemModel item = this.item;
        boolean itemNotNull = false;

        itemNotNull = (item) != (null);
        if (itemNotNull) {
            item.onUpdateClick();
        }
    }

    @Override
    public void setUpdateItem(UpdateItemModel Item) {
        // No updateRegistration is made here, unlike the bindings in this package that observe
        // their model.
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(231);
        this.requestRebind();
    }
}
