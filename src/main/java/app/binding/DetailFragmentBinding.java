/*
 * Abstract data-binding base for a detail screen that shows one timetable item. It keeps final
 * references to an app bar, a toolbar, a swipe-to-refresh container, a recycler view, an
 * attachment view, an image and many text views. A generated subclass inflates the layout, passes
 * the located views to the constructor in layout order, and implements setItem to push a
 * TimeTableItemDetailViewModel into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import app.timetable.detail.TimeTableItemDetailViewModel;

public abstract class DetailFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView bodyView;
    public final TextView dateView;
    /**
     * This is a nested binding for an included layout, not a view, so that layout's views are
     * reached through its fields.
     */
    public final IncludedBannerBinding includedToolbar;
    public final ImageView imageView;
    public final TextView statusView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final AttachmentView attachmentView;
    public final TextView footerView;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final View divider;
    public final TextView timeView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView actionView;
    public final AppCompatTextView subjectView;
    public final Toolbar toolbar;
    public final TextView noteView;
    public TimeTableItemDetailViewModel model;

    public abstract void setItem(TimeTableItemDetailViewModel timeTableItemDetailViewModel);

    /**
     * The parameter order is fixed by the generated subclass's call, so adding or moving a view in
     * the layout means changing both signatures together. Only the views kept as fields are
     * assigned here.
     */
    public DetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar2, Barrier barrier2, ConstraintLayout headerView, IncludedBannerBinding includedToolbar2, TextView titleView2, ConstraintLayout contentView, TextView subtitleView2, Guideline guideline2, AttachmentView attachmentView2, TextView dateView2, TextView statusView2, TextView noteView2, ImageView statusIcon2, NestedScrollView nestedScrollView2, AppCompatTextView subjectView2, SwipeRefreshLayout refreshLayout2, TextView bodyView2, ImageView imageView2, TextView footerView2, TextView actionView2, RecyclerView recyclerView2, TextView emptyView2, Toolbar toolbar2, View divider2, TextView timeView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar2;
        this.includedToolbar = includedToolbar2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.attachmentView = attachmentView2;
        this.dateView = dateView2;
        this.statusView = statusView2;
        this.noteView = noteView2;
        this.subjectView = subjectView2;
        this.refreshLayout = refreshLayout2;
        this.bodyView = bodyView2;
        this.imageView = imageView2;
        this.footerView = footerView2;
        this.actionView = actionView2;
        this.recyclerView = recyclerView2;
        this.emptyView = emptyView2;
        this.toolbar = toolbar2;
        this.divider = divider2;
        this.timeView = timeView2;
    }

}
