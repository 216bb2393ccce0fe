/*
 * Declares a title view and a subtitle view plus the subtitle string. TwoTextValueBinding is the
 * subclass here that binds them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {
  //region binding variables

  @SuppressWarnings("EmptyMethod")
  public abstract void setSubtitle(String subtitle);

  /**
   * Only the subtitle is a variable, and no title string is declared.
   */
  public String subtitle;
  //endregion

  //region fields
  public TwoTextBinding2(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView titleView,
      TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final TextView titleView;
  public final TextView subtitleView;
  //endregion
}
