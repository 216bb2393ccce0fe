/*
 * Abstract binding base with two final text views and a public String text. The subclass
 * implements setText and chooses which view shows the string.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {

    public String text;

    public final TextView firstText;

    public final TextView secondText;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount,
        TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }


    public abstract void setText(String text);

}
