/*
 * Binds an observable ItemModel to a swipe-to-refresh list screen. The model's error state sets a
 * text view's visibility, its empty state drives the refresh indicator, and its next-page state
 * sets the recycler's visibility. setModel observes the model as local field 0, onFieldChange
 * turns each property change into a dirty bit, and executeBindings re-reads only the states whose
 * bits are set. The swipe listener is a RefreshCallback over this binding; onLifecycleChanged, its
 * Listener method, clears the model's items when a model is bound.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import pelvarix.ItemModel;
import hu.obroria.guardian.R;
import app.ui.actions.ListStateView;

public class ItemRefreshListBindingImpl extends RefreshListAltBinding implements RefreshCallback.Listener {
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * The bits are: 1 for a new model or a whole-object change, 2 for property 67, 4 for property
     * 151, 8 for property 99, and 16 for full invalidation. The starting value of -1 is replaced
     * by 16 in the constructor.
     */
    public long dirtyFlags = -1;

    public ItemRefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setModel fills.
        super(bindingComponent, root, 1, (TextView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listener is built once here and attached to the refresh layout only on the bit-16
        // pass.
        this.refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModel((ItemModel) object, fieldId);
    }

    private boolean onChangeModel(ItemModel model2, int fieldId) {
        // Field id 0 is what a whole-object change reports, so it is handled like a new model.
        // Returning true makes the framework schedule a rebind, while an unknown id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 99) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    public final void onLifecycleChanged(int index) {
        ListStateView listStateView = this.model;
        boolean hasModel = listStateView != null;
        if (hasModel) {
            listStateView.clearItems();
        }
    }

    @Override
    public void executeBindings() {
        boolean modelEmpty;
        boolean modelIsError;
        long dirtyFlags2;
        boolean modelHasNextPage;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListStateView listStateView = this.model;
        if ((31 & dirtyFlags2) != 0) {
            // Each state is queried only when its own mask matches: 21 is 16|4|1 for isEmpty, 25
            // is 16|8|1 for hasNextPage, and 19 is 16|2|1 for isError. For example, a change to
            // property 151 sets bit 4, so only isEmpty is read and only setRefreshing runs.
            modelEmpty = ((dirtyFlags2 & 21) == 0 || listStateView == null) ? false : listStateView.isEmpty();
            modelHasNextPage = ((dirtyFlags2 & 25) == 0 || listStateView == null) ? false : listStateView.hasNextPage();
            modelIsError = ((dirtyFlags2 & 19) == 0 || listStateView == null) ? false : listStateView.isError();
        } else {
            modelEmpty = false;
            modelIsError = false;
            modelHasNextPage = false;
        }
        if ((19 & dirtyFlags2) != 0) {
            this.titleView.setVisibility(VisibilityUtils.toVisibility(modelIsError));
        }
        // This runs on full invalidation only, not on each model change.
        if ((dirtyFlags2 & 16) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags2 & 21) != 0) {
            this.refreshLayout.setRefreshing(modelEmpty);
        }
        if ((25 & dirtyFlags2) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(modelHasNextPage));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (231 != variableId) {
            return false;
        }
        setModel((ItemModel) variable);
        return true;
    }

    @Override
    public void setModel(ItemModel Model) {
        // updateRegistration stops observing any previous model before observing this one; passing
        // null simply ends observation.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
