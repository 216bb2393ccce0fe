/*
 * Abstract data-binding base for a detail screen with an app bar and toolbar, a close icon, a
 * status icon, and text views for title, subtitle, subject, date, description, status and footer.
 * A generated subclass passes the located views to the constructor in layout order, and the
 * constructor keeps the ones declared as fields. The subclass also implements setDetail to bind a
 * DetailModel onto them.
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

import app.model.DetailModel;

public abstract class ToolbarDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView dateView;
    public final TextView descriptionView;
    /**
     * This is a nested binding for an included layout rather than a view; that layout's views are
     * reached through its fields.
     */
    public final IncludedBannerBinding includedToolbar;
    public final MaterialToolbar toolbar;
    public final ImageView closeIcon;
    public final TextView statusView;
    public final ImageView statusIcon;
    public final TextView subjectView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView footerView;
    public DetailModel model;

    public abstract void setDetail(DetailModel detailModel);

    /**
     * The parameter order is fixed by the generated subclass's call, so adding or moving a view
     * means changing both.
     */
    public ToolbarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar2, ConstraintLayout headerView, IncludedBannerBinding includedToolbar2,
            ConstraintLayout contentView, TextView titleView2, TextView subtitleView2, Guideline guideline,
            TextView dateView2, TextView descriptionView2, TextView statusView2, NestedScrollView nestedScrollView,
            ImageView statusIcon2, TextView subjectView2, MaterialToolbar toolbar2, ImageView closeIcon2, TextView footerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.includedToolbar = includedToolbar2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.dateView = dateView2;
        this.descriptionView = descriptionView2;
        this.statusView = statusView2;
        this.statusIcon = statusIcon2;
        this.subjectView = subjectView2;
        this.toolbar = toolbar2;
        this.closeIcon = closeIcon2;
        this.footerView = footerView2;
    }

}
