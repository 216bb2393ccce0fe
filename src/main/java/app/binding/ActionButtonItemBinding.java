/*
 * Binds the button of a layout with several root views to an EAdminAttachmentViewModel. The button
 * is shown only when the model is a DecisionDetailViewModel whose action is visible, and a click
 * clears the model's selection. Setting the model, or a change of its field 56, sets dirty bits
 * and calls requestRebind. executeBindings then reads and clears those bits under the lock before
 * it touches any view. The click listener is attached only on a full invalidate, while visibility
 * is recomputed whenever any bit is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.cases.EAdminAttachmentViewModel;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModel;
import callback.ClickHandler2;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;

public class ActionButtonItemBinding extends ActionButtonBinding implements ClickHandler2.ClickCallback {

    /**
     * Bit 0x1 means the item was replaced, 0x2 that the observed item reported field 56, and 0x4 a
     * full invalidate. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;


    public ActionButtonItemBinding(DataBindingComponent bindingComponent, View[] root) {
        // mapBindings fills a one-slot array, and entry 0 becomes the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActionButtonItemBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1,
                (MaterialButton) bindings[0]);
        this.button.setTag(null);
        setRootTag(root);


        // The listener is built with this binding as its callback and id 1. onClick ignores the
        // id.
        this.clickListener = new ClickHandler2(this, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                EAdminAttachmentViewModel withItem = (EAdminAttachmentViewModel) object;
                switch (fieldId) {
                    case 0: {
                        synchronized (this) {
                            // Field id 0 is the notification for the whole observable, so it is
                            // handled like replacing the item.
                            mDirtyFlags |= 0x1L;
                        }
                        break;
                    }
                    case 56: {
                        synchronized (this) {
                            mDirtyFlags |= 0x2L;
                        }
                        break;
                    }
                    default: {
                        return false;
                    }
                }
                // Returning true tells the framework that this change needs a rebind.
                return true;
            }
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

        boolean actionItemVisible = false;
        EAdminAttachmentViewModel actionItem = this.actionItem;

        // Mask 0x7 covers every bit, so visibility is recomputed on any change. For example, after
        // setActionItem the flags are 0x1: 0x1 & 0x7 is nonzero, but 0x1 & 0x4 is zero, so the
        // listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (actionItem != null) {
                        // A null item, or any other model type, leaves actionItemVisible false.
                        actionItemVisible = actionItem instanceof DecisionDetailViewModel && ((DecisionDetailViewModel) actionItem).isActionVisible();
                    }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingsKt.setClickListenerDebounced(this.button, clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.button.setVisibility(VisibilityUtils.toVisibility(actionItemVisible));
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
            mDirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (231 == variableId) {
            setActionItem((EAdminAttachmentViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        EAdminAttachmentViewModel actionItem = this.actionItem;
        boolean actionItemNotNull = false;

        // The item is read when the click arrives, so replacing it needs no new listener. With no
        // item set, the click does nothing.
        actionItemNotNull = (actionItem) != (null);
        if (actionItemNotNull) {
            actionItem.clearSelection();
        }
    }

    @Override
    public void setActionItem(EAdminAttachmentViewModel ActionItem) {
        // Registers the new item at local field 0, so its property changes reach onFieldChange
        // with index 0. The registration happens before the field is assigned.
        updateRegistration(0, ActionItem);
        this.actionItem = ActionItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(231);
        this.requestRebind();
    }
}
