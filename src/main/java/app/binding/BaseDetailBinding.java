/*
 * Declares the abstract data-binding holder for a detail screen. The constructor hands the root
 * and local field count to ViewDataBinding and keeps ten of its view and included-binding
 * arguments as public final fields. A concrete subclass supplies setViewModel to bind a
 * DetailViewModel into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import detail.DetailViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final TextView dateView;
    public final AppBarLayout appBar;
    public final TextView titleView;
    public final IncludedBannerBinding includedItem;
    public final TextView subtitle;
    public final ImageView iconView;
    public final TextView valueView;
    public final TextView descriptionView;
    public final MaterialToolbar toolbar;
    public final TextView detailView;
    /**
     * Not final and not set by this constructor, so it holds null until something assigns it.
     */
    public DetailViewModel viewModel;

    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateView
        , AppBarLayout appBar
        , ConstraintLayout detail
        , TextView titleView
        , Guideline guideline
        , ImageView icon
        , IncludedBannerBinding includedItem
        , TextView subtitle
        , NestedScrollView subtitle3
        , ImageView iconView
        , TextView valueView
        , TextView descriptionView
        , MaterialToolbar toolbar
        , TextView detailView
    ) {
        // ViewDataBinding must be constructed first; the local field count it receives sizes the
        // slots that subclasses use to observe model objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.appBar = appBar;
        this.titleView = titleView;
        this.includedItem = includedItem;
        this.subtitle = subtitle;
        this.iconView = iconView;
        this.valueView = valueView;
        this.descriptionView = descriptionView;
        this.toolbar = toolbar;
        this.detailView = detailView;
    }
    /**
     * Each concrete subclass decides how the view model is stored and when the views are rebound.
     */
    public abstract void setViewModel(DetailViewModel viewModel);
}
