/*
 * Stores two text views and a text slot. Subclasses implement setText, which this base never calls
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a title label and a value label that show one text; setText fills text.
 */
public abstract class LabelBaseBinding extends ViewDataBinding {

    public final TextView titleLabel;
    public final TextView valueLabel;

    /**
     * Null until something sets it; this base never reads it.
     */
    public String text;

    public LabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleLabel, TextView valueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.valueLabel = valueLabel;
    }

    public abstract void setText(String text);
}
