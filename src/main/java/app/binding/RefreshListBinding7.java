package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notice.NoticeBoardViewModel;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    
        /**
         * Always 0, set once in the static block.
         */
        public static final int ZERO;
        public final RecyclerView list;
        public NoticeBoardViewModel mPendingItems;
        public final TextView titleTextView;
        public final SwipeRefreshLayout refreshLayout;

    static {
        ZERO = 0;
    }
    
    public RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView titleTextView
        , SwipeRefreshLayout refreshLayout
        , RecyclerView list
    ) {
        // The divider passed in is not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }
    
    
    /**
     * This sets the pending view model.
     * @param pendingItems The pending view model to bind to.
     */
    public abstract void setItems(NoticeBoardViewModel pendingItems);
}
