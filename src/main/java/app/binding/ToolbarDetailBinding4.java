/*
 * Abstract binding base for a profile detail screen with a toolbar, bound to a GuardianPresenter.
 * The constructor receives the layout's views in slot order and keeps a subset as named fields:
 * text views, two dividers, a recycler view and the toolbar. A concrete binding implements
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import app.profile.detail.GuardianPresenter;

public abstract class ToolbarDetailBinding4 extends ViewDataBinding {

    /**
     * The base constructor leaves this null.
     */
    public GuardianPresenter viewModel;

    public final TextView accountBankNameText;

    public final TextView accountNumberText;

    public final TextView accountOwnerNameText;

    public final TextView accountOwnerTypeText;

    public final TextView bankAccountButton;

    public final TextView studentSectionButton;

    public final TextView addressText;

    public final TextView birthDateText;

    public final TextView classAverageVisibilityText;

    public final RecyclerView recyclerView;

    public final TextView profileTitleText;

    public final TextView studentSectionLabel;

    public final TextView studentDetailCaption;

    public final TextView studentExtraCaption;

    public final TextView lessonsThemeVisibilityText;

    public final TextView maidenNameText;

    public final TextView mothersNameText;

    public final TextView notificationsDelayText;

    public final TextView placeOfBirthText;

    public final View studentExtraDivider;

    public final View studentDetailDivider;

    public final TextView studentDetailText;

    public final TextView studentNameText;

    public final TextView studentExtraText;

    public final Toolbar toolbar;

  /**
   * Fields are filled by argument position, not by parameter name. For example, header becomes
   * accountBankNameText, subtitle becomes accountNumberText, labelText becomes studentNameText and
   * detailText becomes studentExtraText. None of the numbered viewN arguments, nor appBarLayout,
   * is stored.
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
    this.accountBankNameText = header;
    this.accountNumberText = subtitle;
    this.accountOwnerNameText = phoneText;
    this.accountOwnerTypeText = nameText;
    this.bankAccountButton = captionView;
    this.studentSectionButton = subjectText;
    this.addressText = emailText;
    this.birthDateText = typeText;
    this.classAverageVisibilityText = valueView;
    this.recyclerView = recyclerView;
    this.profileTitleText = countText;
    this.studentSectionLabel = emptyText;
    this.studentDetailCaption = footerText;
    this.studentExtraCaption = buttonView;
    this.lessonsThemeVisibilityText = ownerText;
    this.maidenNameText = dateText;
    this.mothersNameText = errorText;
    this.notificationsDelayText = summaryText;
    this.placeOfBirthText = titleText;
    this.studentExtraDivider = headerDivider;
    this.studentDetailDivider = footerDivider;
    this.studentDetailText = statusText;
    this.studentNameText = labelText;
    this.studentExtraText = detailText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the concrete binding decides how a new presenter is registered and when the views
   * are rebound.
   */
  public abstract void setViewModel(GuardianPresenter viewModel);
}
