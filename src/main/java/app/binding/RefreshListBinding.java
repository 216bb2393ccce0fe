/*
 * Wires a SwipeRefreshLayout and its RecyclerView to an observable view model. setViewModel
 * registers the model in observer slot 0 and stores it in viewModel, which is read as a
 * ListStateView. A model change or a change to its field 151 then leads to executeBindings, which
 * keeps the refresh indicator on while the list is empty. A pull gesture goes through
 * mRefreshListener to _internalCallbackOnRefresh, which clears the model's items.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.ListStateView;
import app.certification2.CertificationListContract;
import callback.RefreshCallback;

import hu.obroria.guardian.R;

public class RefreshListBinding extends SwipeRefreshListBinding implements RefreshCallback.Listener {

    // Listeners
    public final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    // Values
    public long mDirtyFlags = -1L;

    public RefreshListBinding(DataBindingComponent bindingComponent, View view) {
        // No view-id table is used: slot 0 (the refresh layout) and slot 1 (the recycler view)
        // both come from binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built once here, around this binding with id 1. It must exist before the
        // first executeBindings pass, which attaches it.
        this.mRefreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        CertificationListContract certificationListContract = (CertificationListContract) object;
        // Bit 1 marks a whole-model change and bit 2 a change of field 151. Other fields return
        // false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
        } else if (fieldId != 151) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListStateView listStateView = viewModel;
        boolean isEmpty = false;
        long j = 7 & dirtyFlags;
        if (!(j == 0 || listStateView == null)) {
            isEmpty = listStateView.isEmpty();
        }
        // Bit 4 is set only by invalidateAll, so attaching the refresh listener and fixing the
        // list size happen on the first bind, not on every model update.
        if ((dirtyFlags & 4) != 0) {
            this.refreshLayout.setOnRefreshListener(mRefreshListener);
            this.recyclerView.setHasFixedSize(true);
        }
        // Example: a model whose isEmpty is true sets the layout refreshing, while a null model
        // gives false and turns the indicator off.
        if (j != 0) {
            this.refreshLayout.setRefreshing(isEmpty);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        ListStateView listStateView = this.viewModel;
        boolean z = listStateView != null;
        if (z) {
            listStateView.clearItems();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (231 != variableId) {
            return false;
        }
        setViewModel((CertificationListContract) variable);
        return true;
    }

    @Override
    public void setViewModel(CertificationListContract viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
