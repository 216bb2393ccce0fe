/*
 * Abstract data binding base for a pull-to-refresh list with an empty-state text. It keeps the
 * swipe-refresh layout, recycler view and empty view in public final fields. A LepEventsViewModel
 * is supplied through setViewModel and held in viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.lep.events.LepEventsViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {

    public final static int DEFAULT_FLAG = 0;

    public final TextView emptyView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public LepEventsViewModel viewModel;

    /**
     * Views arrive in the order the concrete subclass casts them from its mapped bindings.
     */
    public ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View bootstrapView, TextView emptyView, TextView errorView,
                              SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LepEventsViewModel viewModel);

}
