/*
 * Drives a floating action button from an observable OmissionsBySubjectViewModel: the button's
 * visibility follows isFabVisible, and a click calls refresh. setViewModel registers the model in
 * observer slot 0, so a model change or a change to its field 72 marks dirty bits and leads to
 * executeBindings. The debounced click listener is attached only on the first pass, while
 * visibility is reapplied on every pass that has a bit set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler2;
import app.omission2.OmissionsBySubjectViewModel;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import hu.obroria.guardian.R;

public class ToolbarListBinding extends RecyclerListBinding3 implements ClickHandler2.ClickCallback {

    // Listeners
    public final View.OnClickListener mClickCallback;

    // Values
    public long mDirtyFlags = -1L;

    // Sparse Array
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar, toolbar and recycler view are found by view id at slots 2, 3 and 4. The
        // root and the fab, at slots 0 and 1, come from binding tags.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public ToolbarListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The base takes slots 2, 1, 4, 3 in its own parameter order. The coordinator root at slot
        // 0 gets no field.
        super(bindingComponent, view, 1, (AppBarLayout) objArr[2], (ExtendedFloatingActionButton) objArr[1], (RecyclerView) objArr[4], (Toolbar) objArr[3]);
        this.fab.setTag(null);
        ((CoordinatorLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once, with this binding and id 1, before invalidateAll, so the first
        // executeBindings pass has a listener to attach.
        this.mClickCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        OmissionsBySubjectViewModel omissionsBySubjectViewModel = (OmissionsBySubjectViewModel) obj;
        // Bit 1 marks a whole-model change and bit 2 a change of field 72. Any other field returns
        // false and requests no rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (i2 != 72) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OmissionsBySubjectViewModel omissionsBySubjectViewModel = this.viewModel;
        boolean z = false;
        long j2 = 7 & j;
        // A null model leaves z false, so the fab takes toVisibility(false) until a model is set.
        if (!(j2 == 0 || omissionsBySubjectViewModel == null)) {
            z = omissionsBySubjectViewModel.isFabVisible();
        }
        // Bit 4 is set only by invalidateAll, so setClickListenerDebounced runs on the first bind,
        // not on each model change.
        if ((j & 4) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.fab, this.mClickCallback);
        }
        if (j2 != 0) {
            this.fab.setVisibility(VisibilityUtils.toVisibility(z));
        }
    }

    @Override
    public final void _internalCallbackRefreshClick(int i, View view) {
        // The source id and the clicked view are both ignored, and a click with no model set does
        // nothing.
        OmissionsBySubjectViewModel omissionsBySubjectViewModel = this.viewModel;
        boolean z = omissionsBySubjectViewModel != null;
        if (z) {
            omissionsBySubjectViewModel.refresh();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (231 != i) {
            return false;
        }
        setViewModel((OmissionsBySubjectViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(OmissionsBySubjectViewModel omissionsBySubjectViewModel) {
        updateRegistration(0, omissionsBySubjectViewModel);
        this.viewModel = omissionsBySubjectViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
