/*
 * Binds an observable AveragesViewModel to a refreshable list layout. setModel observes the model
 * as local field 0, each property change arriving in onFieldChange becomes a dirty bit, and
 * executeBindings re-reads only the states whose bits were set. isError sets the title text's
 * visibility, isEmpty sets the refresh indicator, and hasNextPage sets the recycler's visibility.
 * The swipe listener is a RefreshCallback over this binding, and onLifecycleChanged, its Listener
 * method, asks the model to clear its items.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import averages.AveragesViewModel;
import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import hu.obroria.guardian.R;
import app.ui.actions.ListStateView;

public class RefreshListBindingImpl extends RefreshListBinding2 implements RefreshCallback.Listener {
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * The bits are: 1 for a new model or a whole-object change, 2 for property 67, 4 for property
     * 151, 8 for property 99, and 16 for full invalidation; the starting value of -1 becomes 16 in
     * the constructor.
     */
    public long dirtyFlags = -1;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives setModel its one observable slot.
        super(bindingComponent, root, 1, (TextView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.titleView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.refreshLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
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
        return onChangeModel((AveragesViewModel) object, fieldId);
    }

    private boolean onChangeModel(AveragesViewModel model2, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like a new model.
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
        // When no model is bound, this does nothing.
        AveragesViewModel listStateView = this.model;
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
        AveragesViewModel listStateView = this.model;
        if ((31 & dirtyFlags2) != 0) {
            // Mask 21 is 16|4|1. After a change to property 99 alone (bit 8), the mask fails and
            // modelEmpty stays false, but setRefreshing is skipped on the same mask, so that
            // placeholder false is never applied.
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
        // This runs on full invalidation only, so setModel never reattaches the listener.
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
        setModel((AveragesViewModel) variable);
        return true;
    }

    @Override
    public void setModel(AveragesViewModel Model) {
        // Replacing the model moves observation to the new object, and events from the old model
        // stop arriving.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
