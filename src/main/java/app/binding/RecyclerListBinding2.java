/*
 * Abstract binding base for a titled RecyclerView layout. It exposes both views as final fields,
 * keeps an OmissionView in listItem, and leaves setListItem to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sorting.OmissionView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public OmissionView listItem;

    public final TextView title;

    public final RecyclerView recyclerView;

    static {
        // Fixed to 0 once, when the class is loaded.
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding2(Object bindingComponent, View root, int localFieldCount,
        TextView title, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
    }


    public abstract void setListItem(OmissionView listItem);

}
