/*
 * Abstract binding base for a label-and-value row that keeps the two text views it is given plus a
 * label variable, leaving setLabel to a concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding extends ViewDataBinding {

  public String label;

  public final TextView labelView;

  public final TextView valueView;

  public LabelValueBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
    super(obj, view, i2);
    this.labelView = textView;
    this.valueView = textView2;
  }

  public abstract void setLabel(String label);
}
