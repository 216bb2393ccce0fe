/*
 * Holds the views of a notice board detail screen, namely toolbar, three text views and a WebView,
 * plus the NoticeBoardDetailView bound through setDetail. WebContentBindingImpl reads the detail's
 * properties into these views.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import noticeboard.detail.NoticeBoardDetailView;

public abstract class WebContentBinding4 extends ViewDataBinding {

    /**
     * TextView
     */
    public final TextView caption;
    /**
     * WebView
     */
    public final WebView webView;
    /**
     * TextView
     */
    public final TextView titleView;
    /**
     * Toolbar
     */
    public final Toolbar toolbar;
    /**
     * TextView
     */
    public final TextView contentView;
    /**
     * Current detail. When it is null, WebContentBindingImpl sets every bound text to null and
     * passes a null body to the WebView.
     */
    public NoticeBoardDetailView mDetail;

    public WebContentBinding4(Object component, View root, int localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout constraintLayout, TextView contentCaption,
        TextView caption, WebView webView, NestedScrollView nestedScrollView,
        TextView titleCaption, View titleDivider, TextView titleView, Toolbar toolbar,
        TextView contentView) {
        super(component, root, localFieldCount);
        // The impl writes the detail's date text into caption and its author name into
        // contentView.
        this.caption = caption;
        this.webView = webView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.contentView = contentView;
    }

    public abstract void setDetail(NoticeBoardDetailView detail);
}
