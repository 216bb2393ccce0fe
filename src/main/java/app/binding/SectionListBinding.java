/*
 * Drives the visibility of a title and a recycler view from an observed list state. setListItem
 * registers the item in observer slot 0, so later property changes come back through onFieldChange
 * as separate dirty bits. executeBindings uses masks to re-read only the getter each bit affects,
 * and the initial bit 0x8 also marks the recycler view as fixed size.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ListStateView;
import sorting.OmissionView;
import app.ui.binding.VisibilityUtils;

public class SectionListBinding extends RecyclerListBinding2  {

    public SectionListBinding(DataBindingComponent bindingComponent, View root) {
        // No view ids are listed: slot 0 is the root frame, 1 the title and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1], (RecyclerView) bindings[2]
            );
        this.title.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setListItem((OmissionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(OmissionView ListItem) {
        // Moves observation in slot 0 to the new item, so changes on a previously set item stop
        // reaching onFieldChange.
        updateRegistration(0, ListItem);
        this.listItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((OmissionView) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item (0x1); ids 67 and 99 mark 0x2 and 0x4, which executeBindings
     * maps to isError and hasNextPage respectively; any other id returns false.
     */
    private boolean onChangeListItem(OmissionView ListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListStateView listItem = this.listItem;
        boolean listItemError = false;
        boolean listItemGetNextPageAvailable = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is 0x1, 0x4 and 0x8: a change with field id 99 sets only 0x4, which passes
            // here but fails the 0xb test below, so only the recycler view is updated.
            if ((dirtyFlags & 0xdL) != 0 && listItem != null) {
                listItemGetNextPageAvailable = listItem.hasNextPage();
            }
            if ((dirtyFlags & 0xbL) != 0 && listItem != null) {
                listItemError = listItem.isError();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null item listItemError stays false, as does the next-page flag below.
            this.title.setVisibility(VisibilityUtils.booleanToVisibility(listItemError));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.booleanToVisibility(listItemGetNextPageAvailable));
        }
        // Only the initial-binding bit applies fixed size, so it runs once per invalidateAll, not
        // on each item change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setHasFixedSize(true);
        }
    }
    // dirty bits: 0x1 listItem, 0x2 and 0x4 observed listItem properties, 0x8 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
