/*
 * Abstract data-binding base that exposes its layout's single WebView as a public final field for
 * callers.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBindingBase extends ViewDataBinding {

    public final WebView webView;

    public WebViewBindingBase(Object obj, View view, int i, WebView webView) {
        super(obj, view, i);

        this.webView = webView;
    }
}
