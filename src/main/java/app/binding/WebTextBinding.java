/*
 * Declares an abstract binding that holds a web view for content and a text view for a title, plus
 * a content string; a concrete subclass implements setContent to bind that string.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebTextBinding extends ViewDataBinding {

    public final WebView contentView;
    public final TextView titleView;
    public String content;

    public WebTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView contentView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.titleView = titleView;
    }
    public abstract void setContent(String content);
}
