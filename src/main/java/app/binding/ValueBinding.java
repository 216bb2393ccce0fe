/*
 * Abstract base holding one indicator view plus an Integer count and a String text as bound
 * values. Subclasses must implement setCount and setText. The constructor stores only the
 * indicator.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    // Views
    public final View indicator;

    // Values
    public Integer mCount;
    public String mText;

    public ValueBinding(Object _bindingComponent, View _root, int _localFieldCount, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
    }

    public abstract void setCount(Integer num);

    public abstract void setText(String str);
}
