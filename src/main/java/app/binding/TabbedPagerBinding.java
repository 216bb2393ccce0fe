/*
 * Holds the views of a tabbed screen with swipe-to-refresh, together with the OmissionsView kept
 * in mViewModel. These are the title, subtitle, empty, info and status texts, a ViewPager2 with
 * its TabLayout, an ExtendedFloatingActionButton and a SwipeRefreshLayout. Subclasses implement
 * setViewModel to supply the model, and every public view field is final and assigned once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import ui.tabs.OmissionsView;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    /**
     * Being a static final int, the value 0 is a compile-time constant and is inlined where other
     * classes read it.
     */
    public static final int DEFAULT_PAGE = 0;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final ExtendedFloatingActionButton fab;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView emptyView;
    public final TextView infoView;
    public final TextView statusView;
    /**
     * This class only declares it; subclasses supply the value through setViewModel.
     */
    public OmissionsView mViewModel;

    public TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View header
        , TextView titleView
        , TextView subtitleView
        , LinearLayout collapsing
        , LinearLayout omissions
        , ViewPager2 pager
        , TabLayout tabLayout
        , ExtendedFloatingActionButton fab
        , SwipeRefreshLayout refreshLayout
        , TextView emptyView
        , TextView infoView
        , TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.fab = fab;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.infoView = infoView;
        this.statusView = statusView;
    }
    public abstract void setViewModel(OmissionsView ViewModel);
}
