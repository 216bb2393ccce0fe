/*
 * Binds an ImaginaryEvaluationModel.ItemModel to a swipeable row: the item's description goes to
 * titleView and its value goes to subtitleView. The item arrives through setVariable with id 119
 * and is not observed. setVariable and invalidateAll set bits and request a rebind, and
 * executeBindings rewrites both texts when either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel;
import hu.obroria.guardian.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class SwipeEvaluationItemBinding extends EvaluationItemBinding {
    public long dirtyFlags = -1;
    /**
     * Gives right_view slot 4 and left_view slot 5; these two LinearLayouts are passed to the
     * superclass from slots 5 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public SwipeEvaluationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 3 are the swipe layout, the container and the two texts, whose tags the
        // constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SwipeEvaluationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (SwipeLayout) bindings[0], (TextView) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[4]);
        this.titleView.setTag((Object) null);
        this.swipeLayout.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        ConstraintLayout container = (ConstraintLayout) bindings[1];
        container.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImaginaryEvaluationModel.ItemModel itemModel = item;

        String weightDefaultString = null;
        String gradeString = null;
        // Bit 1 means the item was replaced and bit 2 means full invalidation; either one rebinds
        // both texts.
        long flags = dirtyFlags & 3L;
        if (flags != 0L) {
            // A null item leaves both strings null, which clears the texts.
            if (itemModel != null) {
                // Go by the assignments, not the local names: the value ends up in subtitleView
                // and the description in titleView.
                weightDefaultString = itemModel.getValue();
                gradeString = itemModel.getDescription();
            }
        }
        if (flags != 0L) {
            TextViewBindingAdapter.setText(titleView, gradeString);
            TextViewBindingAdapter.setText(subtitleView, weightDefaultString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 119 is accepted; any other id returns false and leaves the item unchanged.
        if (119 == variableId) {
            item = (ImaginaryEvaluationModel.ItemModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_view, 4);
        sViewsWithIds.put(R.id.left_view, 5);
    }
}
