/*
 * Abstract base for a layout with a header text view and a RecyclerView, keeping the bound
 * RecyclerViewState in mItems. Subclasses must implement setItems. The constructor only forwards
 * the component, root and observer-slot count and stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import timetable.RecyclerViewState;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {

    // Views
    public final TextView headerView;
    public final RecyclerView itemList;

    // Values
    public RecyclerViewState mItems;

    public static final int NO_ID = 0;

    public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.itemList = itemList;
    }

    public abstract void setItems(RecyclerViewState recyclerViewState);
}
