/*
 * Abstract base binding that keeps the two text views of a two-line layout and leaves applying a
 * String to subclasses through setText.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineBinding extends ViewDataBinding {
    
        public String mText;
        public final TextView firstLineTextView;
        public final TextView secondLineTextView;
    
    /**
     * _localFieldCount tells the base class how many observed slots a subclass uses.
     */
    public TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstLineTextView
        , TextView secondLineTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLineTextView = firstLineTextView;
        this.secondLineTextView = secondLineTextView;
    }
    public abstract void setText(String Text);
}
