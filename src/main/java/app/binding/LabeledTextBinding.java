/*
 * Abstract data-binding base that holds three label text views plus the variables a generated
 * subclass binds onto them: a click listener, a loading flag and a text string. Each variable has
 * an abstract setter that the subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public View.OnClickListener clickListener;
    public boolean loading;
    public String text;

    public LabeledTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelFirst2, TextView labelSecond2, TextView labelThird2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFirst = labelFirst2;
        this.labelSecond = labelSecond2;
        this.labelThird = labelThird2;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);

}
