/*
 * Declares an abstract binding that holds two text views and a text string; a concrete subclass
 * implements setText to bind the string.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final TextView firstView;
    public final TextView secondView;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public String text;

    public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstView
        , TextView secondView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
    }
    public abstract void setText(String text);
}
