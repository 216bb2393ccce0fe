/*
 * Binds a ListStateView to a swipe-refresh list with a caption: the refresh spinner follows
 * isEmpty() and the caption's visibility follows isError(). The state sits in observable slot 0.
 * setListItem sets bit 1, changes to fields 151 and 67 set bits 2 and 4, and invalidateAll sets
 * bit 8, the only bit that attaches the refresh listener. A pull reaches handleRefresh through
 * RefreshCallback and clears the state's items.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import hu.obroria.guardian.R;
import app.ui.actions.ListStateView;

public class SwipeRefreshBinding extends SwipeListBinding implements RefreshCallback.Listener {

    /**
     * The listener is created once in the constructor and attached only on a pass where bit 8 is
     * set.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bit 1 means the state was replaced or changed as a whole, bit 2 is field 151, bit 4 is field
     * 67, and bit 8 is a full invalidate. The -1 start value is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public SwipeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped, and none needs an id table.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private SwipeRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds the state. Slot 2 is the caption, slot 0 the refresh layout
        // and slot 1 the list.
        super(bindingComponent, root, 1,
                (TextView) bindings[2], (SwipeRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
        this.captionView.setTag(null);
        this.refreshLayout.setTag(null);
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is passed back to handleRefresh, which ignores it.
        this.refreshListener = new RefreshCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final ListStateView listItem = this.listItem;
        boolean errorInt = false;
        boolean listItemIsLoading = false;
        // 15 covers all four bits, so any pending change enters the read step.
        if ((localDirtyFlags & 15L) != 0L) {

            // 11 = 8 + 2 + 1, so the spinner value is re-read on an invalidate, a new state or a
            // change to field 151. listItemIsLoading is taken from isEmpty().
            if ((localDirtyFlags & 11L) != 0L) {
                // With no state, both values stay false.
                if (listItem != null) {
                    listItemIsLoading = listItem.isEmpty();
                }
            }
            // 13 = 8 + 4 + 1, so isError is re-read on an invalidate, a new state or a change to
            // field 67.
            if ((localDirtyFlags & 13L) != 0L) {
                if (listItem != null) {
                    errorInt = listItem.isError();
                }
            }
        }
        if ((localDirtyFlags & 13L) != 0L) {
            this.captionView.setVisibility(VisibilityUtils.toVisibility(
                errorInt));
        }
        // The listener is attached only on a full invalidate, so replacing the state keeps the
        // existing listener.
        if ((localDirtyFlags & 8) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.listView.setHasFixedSize(true);
        }
        if ((localDirtyFlags & 11L) != 0L) {
            this.refreshLayout.setRefreshing(listItemIsLoading);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            // Id 231 casts the value to ListStateView, so a value of another type throws
            // ClassCastException.
            setListItem((ListStateView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(ListStateView listItem) {
        // Slot 0 observes the new state in place of the old one before the field is updated.
        updateRegistration(0, listItem);
        this.listItem = listItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListItem((ListStateView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeListItem(ListStateView ListItem, int fieldId) {
        // Field ids 0, 151 and 67 each set a bit. Any other id returns false, so no rebind is
        // requested.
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
    public final void handleRefresh(int sourceId) {
        // Clears the items of the current state. A null state makes the pull do nothing here.
        ListStateView listItem = this.listItem;
        final boolean listItem_Not_Null = listItem != null;
        if (listItem_Not_Null) {
            listItem.clearItems();
        }
    }
}
