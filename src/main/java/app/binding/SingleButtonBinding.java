/*
 * Abstract binding base that exposes one MaterialButton and an UpdateItemModel slot. The concrete
 * binding implements setUpdateItem and decides how the button uses the item.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import update.UpdateItemModel;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton button;

    /**
     * Public and mutable. NewerVersionBinding reads it at click time.
     */
    public UpdateItemModel item;

    public SingleButtonBinding(Object bindingComponent, View root, int localFieldCount,
        TextView newerVersionInfoTitle, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }


    public abstract void setUpdateItem(UpdateItemModel item);

}
