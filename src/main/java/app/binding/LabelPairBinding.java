/*
 * Abstract data-binding base that holds two label text views. A generated subclass stores them
 * through the constructor and implements setText to bind the single text string.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    public final TextView labelFirst;
    public final TextView labelSecond;
    public String text;

    public LabelPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelFirst2, TextView labelSecond2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelFirst = labelFirst2;
        this.labelSecond = labelSecond2;
    }

    public abstract void setText(String text);

}
