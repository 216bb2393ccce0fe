/*
 * Binds a swipe-to-refresh list screen to a LepEventsViewModel. setViewModel and property
 * callbacks set dirty bits, and executeBindings re-reads only the matching values to toggle the
 * empty view, the refresh spinner and the list's visibility. A pull gesture goes through a
 * RefreshCallback into onRefresh, which asks the view model to refresh. Only the view model is
 * observed, under local id 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import ui.lep.events.LepEventsViewModel;
import list.ListViewModel;

public class PageListBindingImpl extends ListRefreshBinding implements RefreshCallback.Callback {

    /**
     * Slots 4 and 5 of the 6-slot bindings array hold the divider and page title, which are found
     * by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 view model, 0x2 empty state (fieldId 67), 0x4 loading (151), 0x8 list visibility
     * (99), 0x10 full rebind set by invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        sViewsWithIds.put(hu.obroria.guardian.R.id.divider, 4);
        sViewsWithIds.put(hu.obroria.guardian.R.id.pageTitle, 5);
    }

    public PageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, used for the view model. Slot 0 is the root ConstraintLayout,
        // which is only untagged.
        super(bindingComponent, root, 1
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                , (RecyclerView) bindings[3]
                );
        this.emptyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // The callback receives id 1, and onRefresh ignores the number it is given.
        refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LepEventsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LepEventsViewModel viewModel, int fieldId) {
        // fieldId 0 marks the whole model. Unlisted ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int position) {
        // Does nothing before a view model is set.
        LepEventsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh();
        }
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. 0x1f is every bit, and each value is fetched
        // only when its own bit, the model bit or the full-rebind bit is set.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LepEventsViewModel viewModel = this.viewModel;
        // Starts false so the empty view stays hidden when mask 0x13 misses or no view model is
        // set.
        boolean emptyVisible = false;
        boolean loading;
        boolean listVisible;
        if ((dirtyFlags & 0x1fL) != 0L) {
            loading = (dirtyFlags & 0x15L) != 0L && viewModel != null ? viewModel.isLoading() : false;
            listVisible = (dirtyFlags & 0x19L) != 0L && viewModel != null ? viewModel.isListVisible() : false;
            if ((dirtyFlags & 0x13L) != 0L && viewModel != null) {
                emptyVisible = viewModel.isEmptyVisible();
            }
        } else {
            loading = false;
            listVisible = false;
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            this.emptyView.setVisibility(VisibilityUtils.toVisibility(emptyVisible));
        }
        // Attached only on a full rebind. The listener reads this.viewModel when the gesture
        // happens, so swapping models needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // The spinner shows exactly while the model reports loading.
            this.refreshLayout.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(listVisible));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (231 == variableId) {
            this.setViewModel((LepEventsViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LepEventsViewModel viewModel) {
        // Bit 0x1 is in masks 0x13, 0x15 and 0x19, so a new model re-reads all three flags without
        // re-attaching the refresh listener.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

}
