/*
 * Abstract binding base holding one text view and a SubjectHeader variable. Unlike the other bases
 * here, it declares no setter for that variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.subject.EvaluationListItem;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  public EvaluationListItem.SubjectHeader listener;

  public final TextView textView;

  public SingleTextBinding2(Object obj, View view, int i2, TextView textView) {
    super(obj, view, i2);
    this.textView = textView;
  }
}
