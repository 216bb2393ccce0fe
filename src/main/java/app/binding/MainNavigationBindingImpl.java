/*
 * Fills the toolbar title and subtitle from an observable AboutViewModel and refreshes them when
 * its properties change. setItem registers the item as local field 0, and onFieldChange turns its
 * notifications into dirty bits. executeBindings reads only the properties whose bits are set and
 * pushes them into the text views, and the title also sets its own visibility.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.main.callbacks.AboutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;
import hu.obroria.ellenorzo.util.view.AdvancedBottomNavigationView;

public class MainNavigationBindingImpl extends MainNavigationBinding {

    /**
     * Maps layout view ids to slots 3 to 6 of the bindings array; slots 0 to 2 are filled without
     * an entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Dirty bits: 1 means the item was replaced or notified with id 0, 2 means the subtitle
     * changed, 4 means the title changed and 8 means a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public MainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private MainNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 slots are 0 the CoordinatorLayout root, 1 subtitle, 2 title, 3 toolbar, 4
        // navigation icon, 5 fragment container and 6 bottom navigation.
        super(bindingComponent, root, 1, (FragmentContainerView) bindings[5], (AdvancedBottomNavigationView) bindings[6], (Toolbar) bindings[3], (ImageButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        CoordinatorLayout decorView = (CoordinatorLayout) bindings[0];
        decorView.setTag(null);
        TextView titleView = (TextView) bindings[2];
        titleView.setTag(null);
        TextView subtitleView = (TextView) bindings[1];
        subtitleView.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AboutViewModel item = mItem;
        String itemSubtitle = null;
        String itemTitle = null;

        // 15 is the union of all four bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 15L) != 0L) {

            // Mask 11 is 8|2|1, so the subtitle is reread only after a full invalidation, an item
            // replacement or a subtitle change; mask 13 (8|4|1) does the same for the title.
            if ((dirtyFlags & 11L) != 0L) {
                // read item.subtitle
                if (item != null) {
                    itemSubtitle = item.getSubtitle();
                }
            }
            if ((dirtyFlags & 13L) != 0L) {
                // read item.title
                if (item != null) {
                    itemTitle = item.getTitle();
                }
            }
        }
        // Example: a notification with state 218 sets only bit 4. Since 4&13 is nonzero, the title
        // and its visibility are reapplied, and since 4&11 is zero, the subtitle is left alone.
        if ((dirtyFlags & 13L) != 0L) {

            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            this.titleView.setVisibility(VisibilityUtils.textVisibility(itemTitle));
        }
        if ((dirtyFlags & 11L) != 0L) {

            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object obj, int state) {
        // Only the bound item (local field 0) is observed; each property marks its own dirty bit.
        if (id != 0) {
            return false;
        }
        AboutViewModel item = (AboutViewModel) obj;
        // States other than 0, 11 and 218 return false, so other property changes on the item
        // schedule no rebind.
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (state == 11) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (state == 218) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int id, Object variable) {
        boolean variableSet = true;
        if (231 == id) {
            setItem((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(AboutViewModel Item) {
        // Moves observation to the new item as local field 0 so that its notifications arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(231);
        // Bit 1 is in both property masks, so replacing the item refreshes title and subtitle
        // together.
        requestRebind();
    }

     static {
         VIEWS_WITH_IDS = new SparseIntArray();
         
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.toolbar, 3);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.toolbar_navigation_icon, 4);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.fragmentContainer, 5);
            VIEWS_WITH_IDS.put(hu.obroria.guardian.R.id.navigation, 6);
     }
}
