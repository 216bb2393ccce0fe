/*
 * Binds a screen that has a tab layout with timetable and homeworks tab items above a fragment
 * container to the view fields of TabsBinding. The screen declares no variables or expressions.
 * The public constructor maps five slots and the private one casts them. dirtyFlags begins fully
 * set, becomes 0x1 through invalidateAll, and returns to 0 only when executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import hu.obroria.guardian.R;

public class LessonsTabsBinding extends TabsBinding {

    /**
     * Slot 0 holds the root ConstraintLayout, and these four ids fill slots 1 to 4, which is why
     * mapBindings is asked for five slots.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.lessons_tab_layout, 1);
        VIEW_IDS.put(R.id.timetable_tab_item, 2);
        VIEW_IDS.put(R.id.homeworks_tab_item, 3);
        VIEW_IDS.put(R.id.lessons_fragment_container, 4);
    }

    public LessonsTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private LessonsTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow TabsBinding's parameter order, so the homeworks tab item in slot 3 is
        // passed before the root in slot 0.
        super(bindingComponent, root, 0
                , (TabItem) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[4]
                , (TabLayout) bindings[1]
                , (TabItem) bindings[2]
        );
        // The root container's binding tag is cleared after mapping.
        this.tabContainer.setTag(null);
        // The binding is stored on the root under R.id.dataBinding so it can be recovered from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
