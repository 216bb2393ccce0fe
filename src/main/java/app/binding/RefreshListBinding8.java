/*
 * Binds a home screen's banner, error view, swipe-to-refresh indicator and list to a HomeView held
 * in pendingItems. setListData registers it as observed slot 0, and onFieldChange turns its
 * property ids into dirtyFlags bits. executeBindings takes and clears the bits under the lock and
 * touches only the views whose masks they hit. Bit 32 from invalidateAll is in every mask and also
 * attaches the refresh listener. A refresh reaches onRefresh, which asks the stored list state to
 * clear its items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import callback.RefreshCallback;
import app.home.HomeView;
import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;

public class RefreshListBinding8 extends HomeFragmentBinding implements RefreshCallback.Listener {

    /**
     * Gives the untagged app bar, collapsing toolbar and divider slots 5 to 7; tagged views fill
     * slots 0 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 marks replaced list data or a change to all properties, bits 2, 4, 8 and 16 mark
     * single properties, and bit 32 marks a full rebind. Every bit is set until invalidateAll in
     * the constructor narrows it to 32.
     */
    public long dirtyFlags = -1L;

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    static {
        viewIdMap.put(hu.obroria.guardian.R.id.app_bar_layout, 5);

        viewIdMap.put(hu.obroria.guardian.R.id.collapsing_toolbar, 6);

        viewIdMap.put(hu.obroria.guardian.R.id.divider, 7);
    }

    public RefreshListBinding8(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdMap));
    }

    private RefreshListBinding8(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (AppBarLayout) bindings[5], (ImageView) bindings[1], (CollapsingToolbarLayout) bindings[6], (View) bindings[7], (TextView) bindings[2], (SwipeRefreshLayout) bindings[3], (RecyclerView) bindings[4]);

        this.bannerView.setTag((Object) null);

        this.errorView.setTag((Object) null);

        ((CoordinatorLayout) bindings[0]).setTag((Object) null);

        this.refreshLayout.setTag((Object) null);

        this.recyclerView.setTag((Object) null);

        view.setTag(hu.obroria.guardian.R.id.dataBinding, this);

        // Created once with this binding as its listener and attached to refreshLayout on the next
        // full rebind.
        this.refreshListener = new RefreshCallback(this, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0, set in setListData, is the only observed field.
        if (i != 0) {
            return false;
        }

        HomeView homeView = (HomeView) obj;

        // Id 0 means all properties changed and maps to bit 1, which every value mask contains.
        // Each other id sets one bit: for example, 151 sets bit 8, and since 8 & 41 is nonzero but
        // 8 & 35, 8 & 37 and 8 & 49 are zero, only the refreshing indicator is updated.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else if (i2 == 219) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }

            return true;
        } else if (i2 == 67) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }

            return true;
        } else if (i2 == 151) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }

            return true;
        } else if (i2 != 99) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }

            return true;
        }
    }

    @Override
    public final void onRefresh(int i) {
        // Does nothing while no list data is set.
        ListStateView listStateView = this.pendingItems;

        if (listStateView != null) {
            listStateView.clearItems();
        }

    }

    @Override
    public void executeBindings() {
        long j;

        boolean listVisible;

        boolean bannerVisible;

        boolean errorVisible;

        boolean refreshing;

        boolean isBannerShown;

        // Snapshot and reset under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            j = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        HomeView homeView = this.pendingItems;

        if ((j & 63) != 0) {
            // Each value is read only if its own bit, bit 1 or bit 32 is set (41 is 32+8+1); with
            // no HomeView the value stays false.
            if ((j & 41) != 0) {
                if (homeView != null) {
                    // The refreshing indicator's state comes from isEmpty.
                    refreshing = homeView.isEmpty();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }

            if ((j & 35) != 0) {
                if (homeView != null) {
                    isBannerShown = homeView.isTopBannerVisible();
                } else {
                    isBannerShown = false;
                }
            } else {
                isBannerShown = false;
            }

            if ((j & 49) != 0) {
                if (homeView != null) {
                    listVisible = homeView.hasNextPage();
                } else {
                    listVisible = false;
                }
            } else {
                listVisible = false;
            }

            if ((j & 37) != 0) {
                if (homeView != null) {
                    errorVisible = homeView.isError();
                } else {
                    errorVisible = false;
                }
            } else {
                errorVisible = false;
            }

            bannerVisible = isBannerShown;
        } else {
            errorVisible = false;

            refreshing = false;

            bannerVisible = false;

            listVisible = false;
        }

        if ((j & 35) != 0) {
            this.bannerView.setVisibility(VisibilityUtils.fromBoolean(bannerVisible));
        }

        if ((j & 37) != 0) {
            this.errorView.setVisibility(VisibilityUtils.fromBoolean(errorVisible));
        }

        // Runs only on passes after invalidateAll, so the listener and fixed-size setup are not
        // repeated on each property change.
        if ((j & 32) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);

            this.recyclerView.setHasFixedSize(true);
        }

        if ((j & 41) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }

        if ((j & 49) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.fromBoolean(listVisible));
        }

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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 32 alone; it is contained in 35, 37, 41 and 49, so one pass refreshes
            // all four views.
            this.dirtyFlags = 32;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 231 is the only accepted variable id; any other id returns false.
        if (231 == i) {
            setListData((HomeView) obj);

            return true;
        }

        return false;
    }

    @Override
    public void setListData(HomeView homeView) {
        // Observes the new HomeView in slot 0 before storing it, so its changes reach
        // onFieldChange and the previous one stops being observed.
        updateRegistration(0, homeView);

        this.pendingItems = homeView;

        synchronized (this) {
            // Bit 1 is in all four value masks, so new data, or null, refreshes every view on the
            // next pass.
            this.dirtyFlags |= 1;
        }

        notifyPropertyChanged(231);

        super.requestRebind();
    }
}
