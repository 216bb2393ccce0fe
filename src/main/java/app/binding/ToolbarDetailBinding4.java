package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.profile.detail.GuardianPresenter;

/**
 * Abstract binding for a toolbar detail screen. Many constructor views, including the app bar and
 * the scroll view, are accepted but not kept as fields.
 */
public abstract class ToolbarDetailBinding4 extends ViewDataBinding {

    public GuardianPresenter viewModel;

    public final TextView header;

    public final TextView subtitle;

    public final TextView phoneText;

    public final TextView nameText;

    public final TextView captionView;

    public final TextView subjectText;

    public final TextView emailText;

    public final TextView typeText;

    public final TextView valueView;

    public final RecyclerView recyclerView;

    public final TextView countText;

    public final TextView emptyText;

    public final TextView footerText;

    public final TextView buttonView;

    public final TextView ownerText;

    public final TextView dateText;

    public final TextView errorText;

    public final TextView summaryText;

    public final TextView titleText;

    public final View headerDivider;

    public final View footerDivider;

    public final TextView statusText;

    public final TextView labelText;

    public final TextView detailText;

    public final Toolbar toolbar;

  /**
   * The parameter order must match exactly the order the generated subclass passes the views.
   * Reordering would silently assign the wrong views, since many of them share the TextView type.
   */
  public ToolbarDetailBinding4(Object obj, View view, int i2, View view1, View view2, View view3, View view4,
          TextView header, TextView view6, TextView subtitle, TextView view8, TextView phoneText, TextView view10,
          TextView nameText, TextView view12, TextView captionView, TextView subjectText, TextView view15,
          View view16, TextView emailText, AppBarLayout appBarLayout, TextView view18, View view19,
          TextView typeText, View view21, TextView view22, TextView valueView, RecyclerView recyclerView,
          TextView view25, TextView view26, TextView countText, TextView emptyText, TextView footerText,
          TextView buttonView, View view31, TextView view32, TextView ownerText, TextView view34, View view35,
          TextView dateText, TextView view37, View view38, TextView errorText, NestedScrollView view39,
          TextView view40, TextView summaryText, TextView view41, View view42, TextView titleText,
          View headerDivider, View footerDivider, TextView statusText, TextView view43, View view44,
          TextView labelText, TextView detailText, Toolbar toolbar) {
    super(obj, view, i2);
    this.header = header;
    this.subtitle = subtitle;
    this.phoneText = phoneText;
    this.nameText = nameText;
    this.captionView = captionView;
    this.subjectText = subjectText;
    this.emailText = emailText;
    this.typeText = typeText;
    this.valueView = valueView;
    this.recyclerView = recyclerView;
    this.countText = countText;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.buttonView = buttonView;
    this.ownerText = ownerText;
    this.dateText = dateText;
    this.errorText = errorText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.headerDivider = headerDivider;
    this.footerDivider = footerDivider;
    this.statusText = statusText;
    this.labelText = labelText;
    this.detailText = detailText;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(GuardianPresenter viewModel);
}
