/*
 * Declares a single TextView and the string meant for it. TextValueBinding is the subclass here
 * that stores the string and copies it into the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  //region binding variables

  @SuppressWarnings("EmptyMethod")
  public abstract void setText(String text);

  /**
   * Holds the value last given to setText. It is written only by subclasses.
   */
  public String text;
  //endregion

  //region fields
  public TextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }

  public final TextView textView;
  //endregion
}
