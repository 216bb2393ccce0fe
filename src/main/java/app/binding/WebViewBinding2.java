/*
 * Abstract binding base that exposes a NestedScrollingWebView as a final field and keeps a
 * ClassworkDetailState.TaskPage in item. No setter is declared here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.util.view.NestedScrollingWebView;

public abstract class WebViewBinding2 extends ViewDataBinding {

    public ClassworkDetailState.TaskPage item;

    public final NestedScrollingWebView webView;

    public WebViewBinding2(Object bindingComponent, View root, int localFieldCount,
        NestedScrollingWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

}
