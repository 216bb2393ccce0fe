/*
 * Abstract data-binding base that keeps the bound views of a content layout in public fields for
 * subclasses to fill. One constructor takes a barrier and a constraint layout and the other takes
 * only text views, so the two sub-text fields are typed Object to hold either.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding
{
  /**
   * Left unset here and open to subclasses.
   */
  public Object boundData;
  public final View rootView;
  public final TextView contentText;
  public final TextView boldDateView;
  public final TextView boldDateSubText;
  public final Object cardSubText;
  public final Object nonBoldDateSubText;

  public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView contentText, View rootView, ConstraintLayout layout, TextView boldDateView, TextView boldDateSubText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    // The barrier goes into cardSubText and the layout into nonBoldDateSubText.
    this.cardSubText = barrier;
    this.contentText = contentText;
    this.rootView = rootView;
    this.nonBoldDateSubText = layout;
    this.boldDateView = boldDateView;
    this.boldDateSubText = boldDateSubText;
  }

  /**
   * Variant in which both sub-text slots receive TextViews.
   */
  public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View rootView, TextView contentText, TextView boldDateView, TextView boldDateSubText, TextView cardSubText, TextView nonBoldDateSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.contentText = contentText;
    this.boldDateView = boldDateView;
    this.boldDateSubText = boldDateSubText;
    this.cardSubText = cardSubText;
    this.nonBoldDateSubText = nonBoldDateSubText;
  }
}
