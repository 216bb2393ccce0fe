/*
 * Abstract base binding for a list screen with a collapsing app bar. It keeps the image, the title
 * text, the refresh layout and the list, and leaves applying a HomeView to subclasses through
 * setListData.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.home.HomeView;

public abstract class ListScreenBinding extends ViewDataBinding {
    
        public static final int ZERO;
        public final ImageView imageView;
        public final RecyclerView list;
        public HomeView mPendingItems;
        public final TextView titleTextView;
        public final SwipeRefreshLayout refreshLayout;

    static {
        ZERO = 0;
    }
    
    /**
     * Seven views are accepted but only four are stored; the app bar, collapsing toolbar and
     * divider are not kept. _localFieldCount tells the base class how many observed slots a
     * subclass uses.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ImageView imageView
        , CollapsingToolbarLayout collapsingToolbar
        , View divider
        , TextView titleTextView
        , SwipeRefreshLayout refreshLayout
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleTextView = titleTextView;
        this.refreshLayout = refreshLayout;
        this.list = list;
    }
    
    
    /**
     * This sets the pending view model.
     * @param pendingItems The pending view model to bind to.
     */
    public abstract void setListData(HomeView pendingItems);
}
