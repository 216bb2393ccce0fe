/*
 * Abstract data binding base for two text views driven by one String. The concrete subclass
 * implements setText and decides how each view reflects it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {

    public final TextView primaryView;

    public final TextView secondaryView;

    public String text;

    /**
     * Both views are TextViews, so callers must keep primary before secondary.
     */
    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView primaryView, TextView secondaryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public abstract void setText(String text);

}
