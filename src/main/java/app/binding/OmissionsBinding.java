/*
 * Binds an OmissionsView model to a tabbed pager screen built on TabbedPagerBinding. The
 * constructor maps the inflated layout into a 13-slot view array, hands the views to the
 * superclass, registers itself on the root and creates the refresh and click callbacks.
 * setViewModel and the model's property changes set bits in mDirtyFlags. executeBindings then
 * snapshots and clears those bits, calls only the getters whose bits are set, and updates only the
 * matching views. Pull-to-refresh calls the model's clearItems and the floating button calls
 * clearList.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler2;
import callback.RefreshCallback;
import ui.tabs.OmissionsView;

public class OmissionsBinding extends TabbedPagerBinding implements RefreshCallback.Listener, ClickHandler2.ClickCallback {

    /**
     * Gives views that have ids but no binding expressions fixed slots 8 to 12 in the array built
     * by mapBindings, and the constructor casts them by those indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(hu.obroria.guardian.R.id.omissionLabelsHolder, 8);
        sViewsWithIds.put(hu.obroria.guardian.R.id.omissionsCountHolder, 9);
        sViewsWithIds.put(hu.obroria.guardian.R.id.omissionsTabs, 10);
        sViewsWithIds.put(hu.obroria.guardian.R.id.divider, 11);
        sViewsWithIds.put(hu.obroria.guardian.R.id.omissionsPager, 12);
    }
    /**
     * Both callbacks are created with this binding as their listener. Refresh events therefore
     * land in _internalCallbackOnRefresh with source 1, and clicks land in
     * _internalCallbackOnClick with source 2.
     */
    public final View.OnClickListener mCallback2;
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public OmissionsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the view array, covering indexes 0 to 12. That is the bound views plus
        // the five id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private OmissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array index must match the superclass parameter order. Index 0 is the root
        // CoordinatorLayout, which is not passed up and only has its tag cleared below.
        super(bindingComponent, root, 1, (View) bindings[11], (TextView) bindings[5], (TextView) bindings[2],
                (LinearLayout) bindings[8], (LinearLayout) bindings[9], (ViewPager2) bindings[12],
                (TabLayout) bindings[10], (ExtendedFloatingActionButton) bindings[7],
                (SwipeRefreshLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4]);
        // The layout tags only served to locate views during mapBindings. Nulling them leaves
        // getTag free for other code.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.fab.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyView.setTag(null);
        this.infoView.setTag(null);
        this.statusView.setTag(null);
        // Storing the binding under the dataBinding id on the root lets DataBindingUtil look it up
        // again from the view.
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // The callbacks must exist before the first executeBindings, which attaches them when the
        // initial-bind bit 0x100 is set.
        mCallback1 = new RefreshCallback(this, 1);
        mCallback2 = new ClickHandler2(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x100. Every write mask in
                // executeBindings includes 0x100, so the first pass fills every view and attaches
                // both listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or property change until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 231 is the id this binding accepts for its view model. Any other id returns false and
        // changes nothing, so the caller can tell the variable was not handled.
        if (231 == variableId) {
            setViewModel((OmissionsView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OmissionsView ViewModel) {
        // Registers the model as local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0. Any previously registered model is dropped from that
        // slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every read mask, so swapping models rereads all seven getters. It
            // does not reattach the listeners, which need bit 0x100.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OmissionsView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OmissionsView ViewModel, int fieldId) {
        // Field id 0 stands for all properties, so it marks the whole model dirty rather than a
        // single property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for an unknown property tells the base class that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model produces. Text becomes null, the fab is shown
        // according to visibilityIf(false), and refreshing is false.
        java.lang.String viewModelLesson = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDate = null;
        boolean viewModelClear = false;
        java.lang.String viewModelSubtitle = null;
        boolean viewModelProgress = false;
        java.lang.String viewModelData = null;
        OmissionsView viewModel = mViewModel;

        // 0x1ff is the union of all nine bits. Inside it, each getter runs only when its own bit,
        // the model bit or the initial bit is set. For example, flags of 0x80 call only isEmpty3.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                    // read viewModel.clear
                    viewModelClear = viewModel.isEmpty3();
            }
            if ((dirtyFlags & 0x103L) != 0 && viewModel != null) {
                    // read viewModel.lesson
                    viewModelLesson = viewModel.getLessonTime();
            }
            if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.isEmpty();
            }
            if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSubjectName();
            }
            if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getStatus();
            }
            if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getTeacherName();
            }
            if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
            }
        }
        // Each write uses exactly its read's mask, so a view is touched only when its value was
        // just computed. Otherwise the null defaults would blank views whose data did not change.
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // Visibility comes from the same string through visibilityOf. infoView, at the
            // lesson-time write, gets text but no visibility change.
            this.titleView.setVisibility(VisibilityUtils.visibilityOf(viewModelTitle));
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelDate);
            this.subtitleView.setVisibility(VisibilityUtils.visibilityOf(viewModelDate));
        }
        // The listeners do not depend on the model, since the callbacks read mViewModel when they
        // fire. That is why they are attached only on the initial bind.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.fab, this.mCallback2);
            this.refreshLayout.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.fab.setVisibility(VisibilityUtils.visibilityIf(viewModelClear));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The refresh spinner follows the model's isEmpty result, not the gesture itself.
            this.refreshLayout.setRefreshing(viewModelProgress);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.emptyView, viewModelData);
            this.emptyView.setVisibility(VisibilityUtils.visibilityOf(viewModelData));
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, viewModelLesson);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, viewModelSubtitle);
            this.statusView.setVisibility(VisibilityUtils.visibilityOf(viewModelSubtitle));
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        OmissionsView viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model attached, a pull-to-refresh does nothing here.
        if (viewModelJavaLangObjectNull) {
            viewModel.clearItems();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OmissionsView viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback2, with source 2, is the only click callback
        // this class creates.
        if (viewModelJavaLangObjectNull) {
            viewModel.clearList();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.lesson
        flag 2 (0x4L): viewModel.date
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.progress
        flag 7 (0x80L): viewModel.clear
        flag 8 (0x100L): initial bind
    flag mapping end*/
}
