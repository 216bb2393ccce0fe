/*
 * Keeps the home screen's list-related views and the HomeView that the list shows. It also offers
 * inflate for callers that have no binding component. getListData returns pendingItems as it
 * stands, while setListData is left to a subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.home.HomeView;
import hu.obroria.guardian.R;

/**
 * Base for the home screen (home_fragment): banner, error text and a pull-to-refresh list bound to
 * a HomeView held in pendingItems.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    public final ImageView bannerView;
    public final TextView errorView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    public HomeView pendingItems;

    /**
     * The app bar, collapsing toolbar and divider are taken only for argument order.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, ImageView bannerView, CollapsingToolbarLayout collapsingToolbar,
            View divider, TextView errorView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // Only four of the seven views passed in are kept. The app bar, collapsing toolbar and
        // divider are dropped after this call, so nothing in this class can reach them later.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public HomeView getListData() {
        // Returns the field directly, which is null until something assigns it.
        return pendingItems;
    }

    public abstract void setListData(HomeView homeView);

    /**
     * Inflates the home layout without a binding component.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the home_fragment layout maps to a HomeFragmentBinding subclass.
        // attachToRoot decides whether the new view is added to root, as in
        // LayoutInflater.inflate.
        return (HomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, null);
    }
}
