/*
 * Abstract data-binding base for a layout with a TextView and a RecyclerView, bound to an
 * OmissionsViewModel through the abstract setViewModel that a subclass implements; the constructor
 * only stores the two views it is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omission.OmissionsViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public abstract void setViewModel(OmissionsViewModel viewModel);
    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView, RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
    public OmissionsViewModel viewModel;
    public final TextView textView;
    public final RecyclerView recyclerView;

}
