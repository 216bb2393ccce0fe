/*
 * Abstract data-binding base for a layout with one label TextView. Subclasses implement setText,
 * which MainDetailBinding calls to push a string into it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelTextBinding extends ViewDataBinding {

    public abstract void setText(String text);
    public LabelTextBinding(Object bindingComponent, View root, int localFieldCount
        , TextView label
        ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
    public String text;
    public final TextView label;

}
