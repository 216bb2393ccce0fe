/*
 * Shows or hides the tab strip depending on whether the bound TabModel reports a next page. The
 * model is observed as local field 0. Replacing it, or a change to its field 0, sets bit 0x1; its
 * field 99 sets 0x2; and a full invalidation sets 0x4. executeBindings treats all three bits alike
 * (mask 0x7) and re-reads hasNextPage on any of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;
import tabs.TabModel;

public class TabsBinding2 extends TabPagerBinding  {

    /**
     * The divider and the pager are found by id into slots 2 and 3. Slot 1 holds the tab layout
     * and slot 0 the root.
     */
    public static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.divider, 2);
        sparseIntArray.put(R.id.pager, 3);
    }

    public TabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sparseIntArray));
    }
    private TabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the observed selectedTab.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[1]
            );
        this.tabLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 231 is accepted, routed to setSelectedTab. Other ids return false.
        if (231 == variableId) {
            setSelectedTab((TabModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(TabModel SelectedTab) {
        updateRegistration(0, SelectedTab);
        this.selectedTab = SelectedTab;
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
                return onChangeSelectedTab((TabModel) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a change to field 99 sets 0x2. Since 0x2 & 0x7 is nonzero, the next pass recomputes
     * the tab layout's visibility. Other field ids return false and request nothing.
     */
    private boolean onChangeSelectedTab(TabModel SelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean selectedTabHasNextPage = false;
        TabModel selectedTab = this.selectedTab;

        // With a null tab, false is passed to toVisibility.
        if ((dirtyFlags & 0x7L) != 0 && selectedTab != null) {
                selectedTabHasNextPage = selectedTab.hasNextPage();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tabLayout.setVisibility(VisibilityUtils.toVisibility(selectedTabHasNextPage));
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
