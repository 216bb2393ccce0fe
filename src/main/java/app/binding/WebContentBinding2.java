/*
 * Loads the HTML text of a classwork task page into a nested-scrolling web view. setVariable
 * stores the page and marks bit 0x1; executeBindings passes its text to WebViewBindings.loadHtml
 * whenever bit 0x1 or the initial bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.util.view.NestedScrollingWebView;
import app.ui.binding.WebViewBindings;

public class WebContentBinding2 extends WebViewBinding2  {

    public WebContentBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout has one mapped view, so slot 0 of a one-slot array is the web view itself,
        // which is also the root.
        super(bindingComponent, root, 0
            , (NestedScrollingWebView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2, which the 0x3 test in executeBindings still
                // treats as a reason to reload.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (119 == variableId) {
            this.item = (ClassworkDetailState.TaskPage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassworkDetailState.TaskPage item = this.item;
        java.lang.String textHtml = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null page leaves textHtml null, and that null is still handed to loadHtml, for
                // instance on the first pass before any page is set.
                if (item != null) {
                    textHtml = item.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            WebViewBindings.loadHtml(this.webView, textHtml);
        }
    }
    // dirty bits: 0x1 item, 0x2 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
