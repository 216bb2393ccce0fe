/*
 * Abstract data-binding base for a refreshable list screen, keeping a title text view, a
 * SwipeRefreshLayout and a RecyclerView. A generated subclass locates the views, stores them
 * through the constructor, and implements setModel to bind an AccessControlSystemViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accesscontrol2.AccessControlSystemViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public AccessControlSystemViewModel model;

    public abstract void setModel(AccessControlSystemViewModel accessControlSystemViewModel);

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View floatingActionButton, TextView titleView2, SwipeRefreshLayout refreshLayout2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
        this.refreshLayout = refreshLayout2;
        this.recyclerView = recyclerView2;
    }

}
