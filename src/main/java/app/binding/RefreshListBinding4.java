/*
 * Abstract base that keeps the empty-state text, swipe-refresh layout and recycler view of a
 * refreshable list, and declares a setter for its ListStateView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.ListStateView;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    public static final int EMPTY_ID = 0;

    // views
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    public app.ui.actions.ListStateView viewState;

    /**
     * localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     */
    public RefreshListBinding4(@Nullable final Object bindingComponent, @NonNull final View root,
                               final int localFieldCount,
                               @NonNull final TextView emptyText,
                               @NonNull final SwipeRefreshLayout refreshLayout,
                               @NonNull final RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Nothing here assigns viewState; each subclass decides how a new state reaches the views.
     */
    public abstract void setViewState(@Nullable app.ui.actions.ListStateView ViewState);

}
