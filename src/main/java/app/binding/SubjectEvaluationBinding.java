/*
 * Binds a subject-detail screen, a swipe-to-refresh layout with an included banner layout, to a
 * SubjectDetailState. Changes on the state set bits in dirtyFlags through onFieldChange, and
 * executeBindings reads only the flagged properties, then binds the included banner in the same
 * pass. Invalidation, pending checks and the lifecycle owner are passed on to that included
 * binding. A pull-to-refresh gesture reaches onRefresh, which asks the state to clear its items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import callback.RefreshCallbackListener;
import common.RefreshableViewModel;
import subject.SubjectDetailState;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;

public class SubjectEvaluationBinding extends MainTabsBinding implements RefreshCallbackListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Pending-change bits: 0x1 banner binding, 0x2 state replaced or all its properties changed,
     * 0x4 subject name, 0x8 sticker, 0x10 loading, 0x20 full rebind.
     */
    public long dirtyFlags;

    static {
        // Slot 1, the app bar, contains the include_banner_subject_name layout, whose binding
        // lands at index 3 of the eight-slot bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"include_banner_subject_name"},
                new int[]{3}, new int[]{hu.obroria.guardian.R.layout.include_banner_subject_name});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(hu.obroria.guardian.R.id.toolbar, 4);
        viewsWithIds.put(hu.obroria.guardian.R.id.subjectBannerPager, 5);
        viewsWithIds.put(hu.obroria.guardian.R.id.subjectPagerIndicator, 6);
        viewsWithIds.put(hu.obroria.guardian.R.id.evaluationRecyclerView, 7);
    }

    public SubjectEvaluationBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 8, includedLayouts, viewsWithIds));
    }

    private SubjectEvaluationBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 2
                , (AppBarLayout) bindings[1]
                , (IncludeBannerSubjectNameBinding) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[2]
                , (ViewPager2) bindings[5]
                , (TabLayout) bindings[6]
                , (MaterialToolbar) bindings[4]
        );
        // invalidateAll at the end of the constructor replaces this with 0x20 alone.
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        ViewDataBinding binding = this.toolbarLayout;
        if (binding != null) {
            // Marks the included banner binding as contained in this one, so it binds as part of
            // this layout.
            setContainedBinding(binding);
        }
        this.coordinatorLayout.setTag(null);
        this.refreshLayout.setTag(null);
        _root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // listeners
        this.onRefreshListener = new RefreshCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps changes that arrive mid-bind for the next
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isRefreshing = false;
        java.lang.String subjectName = null;
        java.lang.String sticker = null;
        SubjectDetailState state = this.state;

        // each dirty bit marks one changed property; 0x20 requests a full rebind
        if ((dirtyFlags & 0x3eL) != 0) {


            if (((dirtyFlags & 0x32L) != 0) && state != null) {
                isRefreshing = state.isLoading();
            }
            if (((dirtyFlags & 0x26L) != 0) && state != null) {
                subjectName = state.getSubjectName();
            }
            if (((dirtyFlags & 0x2aL) != 0) && state != null) {
                sticker = state.getSticker();
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The subject name both picks the app bar background by name and goes to ScrollAdapter
            // for the same view.
            ViewBindingsKt.setBackgroundByName(this.appBar, subjectName);
            ScrollAdapter.bindSubjectName(this.appBar, subjectName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.toolbarLayout.setText(sticker);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind; onRefresh reads this.state when called, so a later
            // state needs no new listener.
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        // Runs on every pass, even with no flags set, so pending banner changes bind together with
        // this layout.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work also when only the included banner binding has unbound changes.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // Invalidates the banner too, so a full rebind covers both layouts.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 231 is the only variable id accepted; any other id returns false and changes nothing.
        if (231 == variableId) {
            setState((SubjectDetailState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(SubjectDetailState State) {
        // Observes the state as local field 1, which onFieldChange routes to onChangeState.
        updateRegistration(1, State);
        this.state = State;
        synchronized(this) {
            // 0x2 sits in masks 0x26, 0x2a and 0x32, so a new state rereads every property; a null
            // state yields null texts and setRefreshing(false).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((IncludeBannerSubjectNameBinding) object, fieldId);
            case 1 :
                return onChangeState((SubjectDetailState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBanner(IncludeBannerSubjectNameBinding Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(SubjectDetailState State, int fieldId) {
        // Field 0 means all properties changed; 190, 193 and 151 map to subject name, sticker and
        // loading, and other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int id) {
        // The listener id is not checked; with no state set, a swipe does nothing.
        SubjectDetailState state = this.state;

        if ((state != null)) {
            state.clearItems();
        }
    }

}
