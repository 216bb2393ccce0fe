/*
 * Shows an HTML string in a WebView next to a text view, and sets both views' visibility from
 * whether the string is empty. The layout has several root views, so the binding is built from a
 * view array and tags each root with setRootTag. setHtml, or setVariable with id 153, sets dirty
 * bit 1 and invalidateAll sets bit 2; either one makes executeBindings rewrite everything.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.VisibilityUtils;
import app.ui.binding.WebViewBindings;

public class WebTitleBinding extends HtmlContentBinding {

    public long mDirtyFlags = -1L;

    public WebTitleBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] rootViews) {
        this(bindingComponent, rootViews, mapBindings(bindingComponent, rootViews, 2, null, null));
    }

    private WebTitleBinding(final DataBindingComponent bindingComponent, final View[] rootViews, final Object[] bindings) {
        // Slot 0 of the two-slot bindings array is the text view and slot 1 the WebView; the first
        // root view serves as this binding's root.
        super(bindingComponent, rootViews[0], 0,
                (TextView) bindings[0],
                (WebView) bindings[1]);
        this.textView.setTag(null);
        this.webView.setTag(null);
        setRootTag(rootViews);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String html = this.mHtml;
        // loadHtml is called even for null or empty html, alongside the visibility updates.
        if ((dirtyFlags & 3) != 0) {
            // fires on html
            this.textView.setVisibility(VisibilityUtils.visibleIfNotEmpty(html));
            // fires on html
            this.webView.setVisibility(VisibilityUtils.visibleIfNotEmpty(html));
            // fires on html
            WebViewBindings.loadHtml(this.webView, html);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        if (153 == variableId) {
            up = true;
            // A value that is not a String fails the cast with ClassCastException.
            setHtml((String) variable);
        }
        return up;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The html string is not observable, so only setHtml and invalidateAll schedule work.
        return false;
    }

    @Override
    public void setHtml(@Nullable final String Html) {
        mHtml = Html;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(153);
        requestRebind();
    }
}
