/*
 * Loads the text of a HomeworkDetailPage.TaskPage as HTML into a nested-scrolling WebView.
 * setVariable with id 119 stores the page and sets dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings loads the text when either bit is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.WebViewBindings;
import homework.detail.HomeworkDetailPage;
import hu.obroria.ellenorzo.util.view.NestedScrollingWebView;
import hu.obroria.guardian.R;

public class WebViewBinding extends WebContentBinding {

    public long mDirtyFlags = -1L;

    public WebViewBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings returns a one-slot array whose slot 0 is the WebView, read inline because no
        // other view is needed.
        super(bindingComponent, root, 0,
                (NestedScrollingWebView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.webView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HomeworkDetailPage.TaskPage viewModel = this.mViewModel;
        // translate dirty flags
        final String taskPageText;
        // The page's text field is read directly, not through a getter; a null page loads null.
        if ((dirtyFlags & 3) != 0) {
            taskPageText = ((viewModel != null) ? viewModel.text : null);
        } else {
            taskPageText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // fires on viewModel
            WebViewBindings.loadHtml(this.webView, taskPageText);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        if (119 == variableId) {
            // No observer is registered on the page, so later changes to its text show only after
            // another setVariable or invalidateAll.
            mViewModel = (HomeworkDetailPage.TaskPage) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(119);
            requestRebind();
            up = true;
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
            // Assigning 2 clears a pending bit 1, which does no harm because bit 2 alone reloads
            // the current page.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
