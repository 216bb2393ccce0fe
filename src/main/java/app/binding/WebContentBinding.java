/*
 * Wraps the NestedScrollingWebView of a layout and keeps a HomeworkDetailPage.TaskPage in
 * mViewModel; this class declares no setter for it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import homework.detail.HomeworkDetailPage;
import hu.obroria.ellenorzo.util.view.NestedScrollingWebView;

public abstract class WebContentBinding extends ViewDataBinding {
    public final NestedScrollingWebView webView;
    public HomeworkDetailPage.TaskPage mViewModel;

    public WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
