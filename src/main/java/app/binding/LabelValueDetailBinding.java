/*
 * Abstract binding base for a row with a subtitle and detail text. The constructor stores its
 * first text view as subtitleView and its second as detailView, and a concrete binding implements
 * setSubtitle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueDetailBinding extends ViewDataBinding {

    public final TextView detailView;

  public String subtitle;

  public final TextView subtitleView;

  public LabelValueDetailBinding(Object obj, View view, int i2, TextView textView, TextView textView2) {
    super(obj, view, i2);
    this.subtitleView = textView;
    this.detailView = textView2;
  }

  public abstract void setSubtitle(String subtitle);
}
