/*
 * Pushes a TimeTableItemDetailListItem into an image view and two text views, and rebuilds all of
 * them when the item is set or the binding is invalidated. setVariable stores the item and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings takes the flag word under the lock,
 * reads the item once and writes every view when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.timetable.detail.TimeTableItemDetailListItem;
import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

/**
 * Binds a TimeTableItemDetailListItem to an icon, a title and a subtitle that hides when empty.
 */
public class AccessorItemBinding extends IconTextBinding {

    /**
     * Sends a view that has no binding expression to slot 4 of the five-slot bindings array;
     * mapBindings fills slots 0 to 3 from the views' layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accessorImage, 4);
    }

    public AccessorItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AccessorItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) this.firstView).setTag(null);
        ((AppCompatImageView) this.secondView).setTag(null);
        ((AppCompatTextView) this.thirdView).setTag(null);
        ((AppCompatTextView) this.fourthView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a bit that another thread sets
        // during this pass is kept for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TimeTableItemDetailListItem item = (TimeTableItemDetailListItem) this.item;
        // translate dirty flags
        final int itemImageResource;
        final String itemTitle;
        final String itemSubtitle;
        // Bit 1 (a new item) or bit 2 (invalidateAll) triggers the refresh. A null item gives
        // image resource 0 and null texts, so the views are blanked rather than left with old
        // values.
        if ((dirtyFlags & 3) != 0) {
            itemImageResource = ((item != null) ? item.getImageResource() : 0);
            itemTitle = ((item != null) ? item.getTitle() : null);
            itemSubtitle = ((item != null) ? item.getSubTitle() : null);
        } else {
            itemImageResource = 0;
            itemTitle = null;
            itemSubtitle = null;
        }
        // The subtitle goes into thirdView, and its visibility is derived from the same string, so
        // the text and its visibility change together; the title goes into fourthView.
        if ((dirtyFlags & 3) != 0) {
            // fires on item
            ImageBinder.setImageResource((AppCompatImageView) this.secondView, itemImageResource);
            // fires on item
            TextViewBindingAdapter.setText((AppCompatTextView) this.thirdView, itemSubtitle);
            // fires on item
            ((AppCompatTextView) this.thirdView).setVisibility(VisibilityUtils.visibleIfNotEmpty(itemSubtitle));
            // fires on item
            TextViewBindingAdapter.setText((AppCompatTextView) this.fourthView, itemTitle);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        // Only variable id 119 is accepted; any other id returns false. A value that is not a
        // TimeTableItemDetailListItem fails the cast with ClassCastException.
        if (119 == variableId) {
            item = (TimeTableItemDetailListItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(119);
            requestRebind();
            up = true;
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
            // Assigning drops a pending bit 1, which does no harm because bit 2 alone already
            // makes executeBindings read the current item.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The item is not observed, so only setVariable and invalidateAll ever schedule work.
        return false;
    }
}
