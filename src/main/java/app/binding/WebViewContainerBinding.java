/*
 * Holds a WebView found by id inside a ConstraintLayout root. No values are bound, so
 * executeBindings only clears the pending bit that invalidateAll sets, and setVariable accepts and
 * ignores any variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.guardian.R;

public class WebViewContainerBinding extends WebViewBindingBase {

    /**
     * Maps the WebView's id to slot 1, and slot 0 is the root ConstraintLayout. That gives the 2
     * slots passed to mapBindings.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.informationWebView, 1);
    }

    public WebViewContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idToIndex));
    }

    private WebViewContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (WebView) bindings[1]);

        final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);

        // Stores the binding on root under R.id.dataBinding so it can be looked up from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so callers cannot tell that nothing
        // was bound.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
