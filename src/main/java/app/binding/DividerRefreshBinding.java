/*
 * Drives a swipe-to-refresh list from an observed model. An error title, the refresh spinner and
 * the list's visibility each follow one model property, and a swipe clears the model's items.
 * setModel registers the model in observer slot 0, so its property changes arrive in
 * onFieldChange, which turns each property id into its own dirty bit. executeBindings then updates
 * only the views whose mask holds a set bit. invalidateAll sets bit 16, which every mask includes
 * and which alone installs the refresh listener and the fixed-size list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.accesscontrol2.AccessControlSystemViewModel;
import callback.RefreshCallback;
import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class DividerRefreshBinding extends ListBinding implements RefreshCallback.Listener {

    /**
     * Holds the divider's slot, 4 of five, because that view is found by id rather than by a
     * layout tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // listeners
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    public DividerRefreshBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DividerRefreshBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
                (View) bindings[4],
                (TextView) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Wraps this binding as the listener with identity 1; the wrapper is created once and
        // installed on the first full pass.
        onRefreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean up = false;
        switch (localFieldId) {
            case 0:
                up = onFieldChange((AccessControlSystemViewModel) object, fieldId);
                break;
        }
        return up;
    }

    @Override
    public final void onRefresh(final int identity) {
        // With no model a swipe does nothing; the identity argument is not used.
        if (model != null) {
            model.clearItems();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ListStateView model = this.model;
        // translate dirty flags
        boolean modelIsError = false;
        boolean modelIsLoading = false;
        boolean modelHasNextPage = false;
        // Each mask pairs a view with its bits. 19 is 16, 2 and 1 for the error title; 21 is 16, 4
        // and 1 for refreshing; 25 is 16, 8 and 1 for the list. For example, a change to property
        // 151 sets bit 4, so only setRefreshing runs, reading model.isEmpty().
        if ((dirtyFlags & 31) != 0) {
            modelIsError = ((dirtyFlags & 19) != 0) ? ((model != null) ? model.isError() : false) : false;
            modelIsLoading = ((dirtyFlags & 21) != 0) ? ((model != null) ? model.isEmpty() : false) : false;
            modelHasNextPage = ((dirtyFlags & 25) != 0) ? ((model != null) ? model.hasNextPage() : false) : false;
        }
        if ((dirtyFlags & 19) != 0) {
            // fires on model
            this.titleView.setVisibility(VisibilityUtils.visibleIf(modelIsError));
        }
        // The listener and fixed size are set only on full invalidation, not on each model change.
        if ((dirtyFlags & 16) != 0) {
            refreshLayout.setOnRefreshListener(onRefreshListener);
            recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 21) != 0) {
            this.refreshLayout.setRefreshing(modelIsLoading);
        }
        if ((dirtyFlags & 25) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.visibleIf(modelHasNextPage));
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        if (231 == variableId) {
            up = true;
            // Variable id 231 goes through setModel so that the observer registration happens too.
            setModel((AccessControlSystemViewModel) variable);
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
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable final AccessControlSystemViewModel Model) {
        // Moves the observer in slot 0 to the new model and drops the old one, so a replaced model
        // no longer triggers rebinds.
        updateRegistration(0, Model);
        model = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    // each observed property of the model marks its own dirty bit
    private boolean onFieldChange(final AccessControlSystemViewModel object, final int fieldId) {
        // Field id 0 stands for a change to any property, so it sets bit 1, which every mask
        // includes, refreshing all three views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
