/*
 * Abstract data binding base for two text views driven by one String. The concrete subclass
 * implements setText and decides how the text reaches each view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairAltBinding extends ViewDataBinding {

    public final TextView primaryView;

    public final TextView secondaryView;

    public String text;

    /**
     * primaryView and secondaryView are both TextViews, so callers must keep this order.
     */
    public TextPairAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView primaryView, TextView secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public abstract void setText(String text);

}
