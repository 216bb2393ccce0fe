/*
 * Exposes the TextView and WebView of an HTML content layout and keeps the HTML string in mHtml,
 * which subclasses fill through the abstract setHtml.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HtmlContentBinding extends ViewDataBinding {
    public final TextView textView;
    public final WebView webView;
    public String mHtml;

    public HtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.webView = webView;
    }
    public abstract void setHtml(String Html);
}
