/*
 * Binds a ReminderListModel to a swipe-to-refresh list screen with an empty-state text, the
 * refresh layout and a RecyclerView. setModel and observed model property changes set dirty bits.
 * executeBindings calls isError, isEmpty and hasNextPage only when their bits are set and maps
 * them to the text's visibility, the refreshing indicator and the list's visibility. The refresh
 * listener is built with this binding as its callback, and onRefresh calls clearItems on the
 * model.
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

import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import app.ui.reminder.ReminderListModel;

import hu.obroria.guardian.R;

public class RefreshListBinding3 extends RemindersFragmentBinding implements RefreshCallback.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The divider has no binding tag, so it is found by id and stored at slot 4.
        VIEWS_WITH_IDS.put(R.id.divider, 4);
    }

    // Bit 0x1: model, 0x2-0x8: model properties, 0x10: full rebind.
    public long dirtyFlags = -1L;

    /**
     * Created once in the constructor and attached only during a full rebind.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public RefreshListBinding3(DataBindingComponent bindingComponent, View root_) {
        this(bindingComponent, root_,
            ViewDataBinding.mapBindings(bindingComponent, root_, 5, null, VIEWS_WITH_IDS)
        );
    }

    private RefreshListBinding3(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // One observable slot (0) is reserved for the model; slot 0 of the array is the root
        // ConstraintLayout, which gets no field.
        super(bindingComponent, root_, 1, (View) bindings[4], (TextView) bindings[1],
            (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);

        this.emptyText.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);

        root_.setTag(R.id.dataBinding, this);

        // Built with this binding as its callback and index 1.
        this.refreshListener = new RefreshCallback(this, 1);

        this.invalidateAll();
    }

    @Override
    public void setModel(ReminderListModel model) {
        // Slot 0 now observes the new model, whose property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            // Bit 0x1 is in every value mask, so a new model refreshes all three views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 231 is accepted; other ids return false.
        if (231 == variableId) {
            setModel((ReminderListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask, so on its own it reapplies all values plus the listener and
            // the fixed-size setting.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModel((ReminderListModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModel(ReminderListModel model, int fieldId) {
        // Property ids map to bits: 0 (whole object) to 0x1, 67 to 0x2, 151 to 0x4, 99 to 0x8;
        // unknown ids return false.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 67) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 151) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 99) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ListStateView model = this.model;

        // With a null model the false defaults are applied: the empty text and the list take the
        // visibility for false, and refreshing stops.
        boolean value11 = false;
        boolean value5 = false;
        boolean value8 = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: property 151 changes, so dirtyFlags is 0x4; 0x4 & 0x15 is nonzero, so
            // isEmpty is read and passed to setRefreshing, while 0x13 and 0x19 miss and the other
            // views are untouched.
            if ((dirtyFlags & 0x15L) != 0 && model != null) {
                value11 = model.isEmpty();
            }

            if ((dirtyFlags & 0x19L) != 0 && model != null) {
                value5 = model.hasNextPage();
            }

            if ((dirtyFlags & 0x13L) != 0 && model != null) {
                value8 = model.isError();
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {
            // The empty text's visibility follows isError (bit 0x2), not isEmpty.
            this.emptyText.setVisibility(VisibilityUtils.toVisibility(value8));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener and fixed size are set only on a full rebind, since they do not depend
            // on the model.
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.refreshLayout.setRefreshing(value11);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(value5));
        }
    }

    // Listener Stub Implementations

    @Override
    public final void onRefresh(int sourceId) {
        final ListStateView model = this.model;
        final boolean modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked; with no model a refresh gesture triggers nothing, otherwise the
        // model's items are cleared.
        if (modelJavaLangObjectNull) {
            model.clearItems();
        }
    }
}
