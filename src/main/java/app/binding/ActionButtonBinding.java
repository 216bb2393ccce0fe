/*
 * Abstract data binding base that exposes one MaterialButton and an EAdminAttachmentViewModel
 * slot. Concrete bindings supply setActionItem and decide how the button reacts to the model.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cases.EAdminAttachmentViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {

    /**
     * Public and mutable. The subclass reads it both when binding and when a click arrives.
     */
    public EAdminAttachmentViewModel actionItem;

    public final com.google.android.material.button.MaterialButton button;

    public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount,
        com.google.android.material.button.MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }


    public abstract void setActionItem(EAdminAttachmentViewModel item);

}
