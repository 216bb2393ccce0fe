/*
 * Holds three views for the bindings that extend it: a count text, plus a primary view and a
 * secondary view whose concrete types depend on the constructor used. The primary and secondary
 * fields are typed Object, so one class can store a View and a ConstraintLayout, two TextViews, or
 * an ImageView and a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public final Object primaryView;
  public final Object secondaryView;
  public final TextView countView;
  public Object rootData;
  public BaseBinding(Object object, View view, int field0, View primaryView, ConstraintLayout secondaryView,
      TextView countView) {
    super(object, view, field0);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.countView = countView;
  }
  /**
   * The argument order differs from the other two constructors: count first, then secondary, then
   * primary.
   */
  public BaseBinding(Object object, View view, int field0, TextView countView, TextView secondaryView,
      TextView primaryView) {
    super(object, view, field0);
    this.countView = countView;
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
  }
  public BaseBinding(Object object, View view, int field0, ConstraintLayout secondaryView, ImageView primaryView,
      TextView countView) {
    super(object, view, field0);
    this.secondaryView = secondaryView;
    this.primaryView = primaryView;
    this.countView = countView;
  }
}
