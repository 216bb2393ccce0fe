/*
 * Abstract data-binding base for a text view inside a frame layout. A generated subclass stores
 * both views through the constructor and implements setText to bind the text string.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public final TextView textView;
    public String text;
    public final FrameLayout frameLayout;

    public abstract void setText(String str);

    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView2, FrameLayout frameLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView2;
        this.frameLayout = frameLayout2;
    }

}
