/*
 * Binds a ListStateView to a swipe-to-refresh list with an empty-state text. setViewState
 * registers the state as observable field 0, so its property changes come back through
 * onFieldChange and set dirty bits. executeBindings then updates only what those bits cover. The
 * RefreshCallback built in the constructor becomes the refresh listener, and onCallbackRefresh
 * clears the state's items.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.RefreshCallback;
import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class RefreshableListBinding extends RefreshListBinding4 implements RefreshCallback.Listener {

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits: 0x1 means a new state or all of its properties changed, 0x2 property 151, 0x4 property
     * 67, and 0x8 a full rebind. Guarded by this.
     */
    public long dirtyFlags = -1L;

    public RefreshableListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RefreshableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (SwipeRefreshLayout) bindings[0],
                (RecyclerView) bindings[1]);

        super.emptyText.setTag(null);
        super.refreshLayout.setTag(null);
        super.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean loading = false;
        boolean error = false;

        final ListStateView viewModel = super.viewState;
        if ((0xfL & dirtyFlags) != 0) {
            // The refresh indicator follows isEmpty(). Example: a change to property 67 sets only
            // 0x4. Because 0x4 & 0xb is 0, loading stays false and the indicator is left alone.
            // Because 0x4 & 0xd is set, the error flag and the empty text visibility are
            // refreshed.
            loading = (dirtyFlags & 0xbL) != 0 && (viewModel != null) && viewModel.isEmpty();
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) error = viewModel.isError();
        }

        if ((dirtyFlags & 0xdL) != 0) {
            super.emptyText.setVisibility(VisibilityUtils.visibleIf(error));
        }
        // Only a full rebind sets 0x8, so the refresh listener and the fixed-size flag are applied
        // once after invalidateAll, not on each state change.
        if ((dirtyFlags & 0x8L) != 0) {
            super.refreshLayout.setOnRefreshListener(this.refreshListener);
            super.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            super.refreshLayout.setRefreshing(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewStateChange((ListStateView) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true for a recognized id makes the framework schedule a rebind; any other property
     * id is ignored.
     */
    private boolean onViewStateChange(ListStateView state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewState((ListStateView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(ListStateView _viewState) {
        // Registering under local id 0 moves the property listener to the new state, so the old
        // state no longer drives this binding; null unregisters.
        updateRegistration(0, _viewState);
        super.viewState = _viewState;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public final void onCallbackRefresh(int sourceId) {
        final ListStateView viewModel = super.viewState;
        // A refresh with no state set does nothing.
        if ((viewModel != null)) {
            // viewModel != null
            viewModel.clearItems();
        }
    }
}
