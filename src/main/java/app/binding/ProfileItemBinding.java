/*
 * Declares the views of a profile list row wrapped in a SwipeRevealLayout: a root layout, three
 * text lines, and the Profile variable that a subclass binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout;

import hu.obroria.ellenorzo.data.model.Profile;

public abstract class ProfileItemBinding extends ViewDataBinding {
  //region binding variables

  public Profile profile;
  //endregion

  //region fields
  public ProfileItemBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      View divider,
      ConstraintLayout rootLayout,
      SwipeRevealLayout swipeLayout,
      TextView primaryView,
      TextView secondaryView,
      TextView tertiaryView) {
    // The divider is accepted but not stored. The root layout, swipe layout and three text views
    // are kept as fields.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
  }

  public final ConstraintLayout rootLayout;
  public final SwipeRevealLayout swipeLayout;
  public final TextView primaryView;
  public final TextView secondaryView;
  public final TextView tertiaryView;
  //endregion
}
