/*
 * Binds a swipe-to-refresh list screen to a ListViewModel. The error flag drives status text
 * visibility, the empty flag drives the refresh indicator and the next-page flag drives list
 * visibility, while a swipe asks the view model to clear its items. The constructor maps six
 * views, registers the binding on the root, creates the refresh listener and requests a full
 * rebind. View model notifications set dirty bits, which executeBindings takes and clears under
 * the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leinardi.android.speeddial.SpeedDialView;

import app.ui.actions.ListStateView;
import callback.RefreshCallback;
import app.cases.ui.ListViewModel;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class RefreshListBinding6 extends SpeedDialListBinding implements RefreshCallback.Callback {

    /**
     * Bit 0x1 is a new or wholly changed view model, 0x2 the error flag, 0x4 the empty flag, 0x8
     * the next-page flag and 0x10 a full rebind; -1 marks everything pending until invalidateAll
     * resets it.
     */
    public long dirtyFlags = -1L;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * mapBindings fills six slots: the root ConstraintLayout at slot 0, and the divider and speed
     * dial view at slots 4 and 5 through viewIdToIndex.
     */
    public RefreshListBinding6(DataBindingComponent bindingComponent,
            View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdToIndex));
    }

    private RefreshListBinding6(DataBindingComponent bindingComponent,
            View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (SpeedDialView) bindings[5],
                (View) bindings[4],
                (TextView) bindings[1],
                (SwipeRefreshLayout) bindings[2],
                (RecyclerView) bindings[3]);
        statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        refreshLayout.setTag(null);
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Swipes on refreshLayout reach onRefreshCallback through this listener.
        refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListViewModel viewModel = this.viewModel;

        boolean isError = false;
        boolean isEmpty = false;
        boolean hasNextPage = false;

        // 0x1f covers bits 0 to 4. Each mask below is its property bit plus 0x1 and 0x10; for
        // example, 0x15 = 0x10 + 0x4 + 0x1 selects isEmpty.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    isEmpty = viewModel.isEmpty();
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    hasNextPage = viewModel.hasNextPage();
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    isError = viewModel.isError();
                }
            }

        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.statusText.setVisibility(VisibilityUtils.toVisibility(isError));
        }
        // The listener and the fixed-size setting never change, so they are applied only on the
        // full-rebind bit 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.recyclerView.setHasFixedSize(true);
        }


        if ((dirtyFlags & 0x15L) != 0) {
            this.refreshLayout.setRefreshing(isEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasNextPage));
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering in slot 0 routes the view model's notifications to onFieldChange; bit 0x1 makes
     * the next pass reread all three flags.
     */
    @Override
    public void setViewModel(ListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 67 maps to the error bit, 151 to the empty bit and 99 to the next-page bit,
     * matching the getter each mask reads; unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(ListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every mask includes.
                this.dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * A swipe clears the view model's items; with no view model the swipe changes nothing.
     */
    @Override
    public final void onRefreshCallback(int sourceId) {
        ListViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clearItems();
        }

    }

    /**
     * Only the divider and speed dial view are keyed by id here.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(hu.obroria.guardian.R.id.divider, 4);
        viewIdToIndex.put(hu.obroria.guardian.R.id.add_certificate_speedDialView, 5);
    }
}
