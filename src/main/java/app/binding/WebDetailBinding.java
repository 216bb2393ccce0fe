/*
 * Abstract binding for a detail screen that shows content in a WebView. Around it are title, date,
 * value and description TextViews, an AttachmentView, two buttons, a toolbar and a FrameLayout
 * container. It holds a MessageDetailViewModel and leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.messages.detail.MessageDetailViewModel;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class WebDetailBinding extends ViewDataBinding {
    public final AttachmentView attachmentView;
    public final FrameLayout container;
    public final TextView dateView;
    public final TextView descView;
    public final AppCompatButton negativeButton;
    public final AppCompatButton positiveButton;
    public final Toolbar toolbar;
    public final TextView titleView;
    public final WebView webView;

    public MessageDetailViewModel viewModel;
    /**
     * This field is final even though it is declared after viewModel, so the constructor must
     * assign it.
     */
    public final TextView valueView;

    /**
     * Arguments are mapped by position: textView2 is the title, textView3 the date, textView4 the
     * value and textView5 the description. The AppBarLayout, the first TextView and the
     * NestedScrollView are not kept.
     */
    public WebDetailBinding(Object obj, View view, int i, AppBarLayout appBarLayout, TextView textView, TextView textView2, AttachmentView attachmentView2, TextView textView3, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, TextView textView4, TextView textView5, WebView webView2, NestedScrollView nestedScrollView, FrameLayout frameLayout, Toolbar toolbar2) {
        super(obj, view, i);
        this.titleView = textView2;
        this.attachmentView = attachmentView2;
        this.dateView = textView3;
        this.positiveButton = appCompatButton;
        this.negativeButton = appCompatButton2;
        this.valueView = textView4;
        this.descView = textView5;
        this.webView = webView2;
        this.container = frameLayout;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(MessageDetailViewModel messageDetailViewModel);
}
