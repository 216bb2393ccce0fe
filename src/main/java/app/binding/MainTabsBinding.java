/*
 * Abstract data binding base for a detail screen inside a coordinator layout. It has an app bar
 * with a toolbar and tabs, a ViewPager2, and a swipe-refresh list, all tied to a
 * SubjectDetailState. toolbarLayout is itself a binding of an included layout, so the banner's
 * views are reached through that object rather than as fields here. The state is handed in through
 * setState.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import subject.SubjectDetailState;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * A nested binding, not a view: code reaches the included banner's widgets through its own
     * fields.
     */
    public final IncludeBannerSubjectNameBinding toolbarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public SubjectDetailState state;

    /**
     * The argument order must match the casts in the concrete subclass. ViewPager2 and
     * RecyclerView are distinct types, so a mix-up there would fail to compile.
     */
    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppBarLayout appBar, IncludeBannerSubjectNameBinding toolbarLayout,
                           CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                           ViewPager2 viewPager, TabLayout tabLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbarLayout = toolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Concrete subclasses implement this. The public state field can hold the value.
     */
    public abstract void setState(SubjectDetailState state);

}
