/*
 * Abstract holder for a tabbed detail screen's views, bound to a ClassworkDetailView. It keeps an
 * app bar, toolbar, title, tabs, a ViewPager2 and a floating action button, plus an included
 * banner binding and an included empty-state binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.classwork.detail.ClassworkDetailView;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {

    // bindings
    @Nullable
    public final IncludedBannerBinding banner;
    /**
     * The empty-state binding is declared non-null, so the layout is expected to include it.
     */
    @NonNull
    public final VisibilityFrameBinding emptyState;
    // variables
    public app.classwork.detail.ClassworkDetailView viewModel;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabs;
    // views
    @NonNull
    public final MaterialToolbar toolbar;

    public TabbedPagerBinding2(@Nullable final Object bindingComponent, @NonNull final View root,
                               final int localFieldCount,
                               @NonNull final FloatingActionButton fab,
                               @NonNull final AppBarLayout appBar,
                               @Nullable final ConstraintLayout container,
                               @Nullable final IncludedBannerBinding banner,
                               @NonNull final VisibilityFrameBinding emptyState,
                               @NonNull final ViewPager2 pager,
                               @NonNull final TabLayout tabs,
                               @NonNull final TextView titleView,
                               @NonNull final MaterialToolbar toolbar) {
        // localFieldCount sizes the observer table that ViewDataBinding keeps for this binding.
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.appBar = appBar;
        // banner may be null, unlike the other stored references, so code using it must check
        // first.
        this.banner = banner;
        this.emptyState = emptyState;
        this.pager = pager;
        this.tabs = tabs;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses implement how the view model is stored and applied; nothing in this class assigns
     * the viewModel field.
     */
    public abstract void setViewModel(@Nullable app.classwork.detail.ClassworkDetailView Model);

}
