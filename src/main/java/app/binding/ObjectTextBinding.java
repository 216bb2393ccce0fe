/*
 * Holds one label view and an untyped value for a layout with a single label. The class is
 * abstract and leaves the binding of value to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectTextBinding extends ViewDataBinding {
  //region binding variables

  public Object value;
  //endregion

  //region fields
  public ObjectTextBinding(
      Object bindingComponent, View root, int localFieldCount, TextView labelView) {
    super(bindingComponent, root, localFieldCount);
    this.labelView = labelView;
  }

  public final TextView labelView;
  //endregion
}
