/*
 * Binds a ClassworkDetailView to a coordinator screen with an app bar, a title text, tabs, a
 * pager, a floating action button and two included layouts: a subject-name banner inside the app
 * bar and a full-screen progress overlay. The view model is observed as local field 2 and the two
 * included bindings as fields 0 and 1. Each observed property sets its own dirty bit, and
 * executeBindings recomputes only the values whose masks include a set bit. The parent pushes its
 * values into the included bindings and then executes them, and it forwards invalidation, pending
 * checks and the lifecycle owner to both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler2;
import app.classwork.detail.ClassworkDetailView;
import app.ui.binding.BackgroundAdapter;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class TabbedPagerBinding3 extends TabbedPagerBinding2 implements ClickHandler2.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are eleven binding slots. Slot 2, the app bar, includes the banner layout as slot
        // 7, and slot 4 includes the progress layout as slot 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(2, new String[]{"include_banner_subject_name"}, new int[]{7}, new int[]{R.layout.include_banner_subject_name});
        INCLUDES.setIncludes(4, new String[]{"include_full_screen_progress"}, new int[]{8}, new int[]{R.layout.include_full_screen_progress});
        // These views are only looked up by id and have no bound values: the toolbar in slot 9 and
        // the banner container in slot 10.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.banner, 10);
    }

    public final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 banner binding, 0x2 progress binding, and 0x4 a new view model or all properties.
     * Then one bit per property id: 28 is 0x8, 85 is 0x10, 190 is 0x20, 46 is 0x40, 193 is 0x80,
     * 99 is 0x100 and 151 is 0x200. 0x400 is a full rebind. Guarded by this.
     */
    public long dirtyFlags = -1L;

    public TabbedPagerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    private TabbedPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (FloatingActionButton) bindings[1], (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[10], (IncludedBannerBinding) bindings[7], (VisibilityFrameBinding) bindings[8],
                (ViewPager2) bindings[6], (TabLayout) bindings[5], (TextView) bindings[3],
                (MaterialToolbar) bindings[9]);

        super.fab.setTag(null);
        super.appBar.setTag(null);
        // The included bindings are attached as children so they share this binding's rebind
        // cycle.
        ViewDataBinding bannerBinding2 = super.banner;
        if (bannerBinding2 != null) {
            setContainedBinding(bannerBinding2);
        }
        ViewDataBinding emptyStateBinding2 = super.emptyState;
        if (emptyStateBinding2 != null) {
            setContainedBinding(emptyStateBinding2);
        }
        super.pager.setTag(null);
        super.tabs.setTag(null);
        super.titleView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only click source, and onCallbackClick ignores it.
        this.clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String inputTitle = null;
        String subtitle = null;
        boolean titleVis = false;
        boolean submitted = false;
        boolean appBarVisible = false;
        boolean loading = false;
        String title = null;

        final ClassworkDetailView viewModel = super.viewModel;
        // 0x7fc is every bit from 0x4 up, so changes to the included bindings alone (0x1, 0x2)
        // skip the view-model reads. Each mask is 0x400 | 0x4 | one property bit. A new view model
        // or a full rebind therefore recomputes everything, while a single property recomputes one
        // value.
        if ((0x7fcL & dirtyFlags) != 0) {
            loading = (dirtyFlags & 0x604L) != 0 && (viewModel != null) && viewModel.isLoading();
            submitted = (dirtyFlags & 0x40cL) != 0 && (viewModel != null) && viewModel.isSubmitted();
            if ((dirtyFlags & 0x424L) != 0 && viewModel != null) title = viewModel.getTitle();
            if ((dirtyFlags & 0x484L) != 0 && viewModel != null) subtitle = viewModel.getSubtitle();
            if ((dirtyFlags & 0x444L) != 0 && viewModel != null) inputTitle = viewModel.getInputTitle();
            if ((dirtyFlags & 0x504L) != 0 && viewModel != null) titleVis = viewModel.isTitleVisible();
            // Example: property 85 sets 0x10. Only 0x414 contains it, so appBarVisible is read and
            // the app bar visibility set, while the other six values and their views are left
            // untouched.
            if ((dirtyFlags & 0x414L) != 0 && viewModel != null) appBarVisible = viewModel.isAppBarVisible();
        }

        // These are applied only on a full rebind: the button's click listener is attached, and
        // user swiping on the pager is disabled so pages change only from code.
        if ((dirtyFlags & 0x400L) != 0) {
            super.fab.setOnClickListener(this.clickListener);
            super.pager.setUserInputEnabled(false);
        }

        if ((dirtyFlags & 0x40cL) != 0) {
            super.fab.setVisibility(VisibilityUtils.visibleIf(submitted));
        }
        if ((dirtyFlags & 0x414L) != 0) {
            super.appBar.setVisibility(VisibilityUtils.visibleIf(appBarVisible));
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // The title is also passed to two app bar adapters.
            BackgroundAdapter.set(super.appBar, title);
            ScrollAdapter.bindTitle(super.appBar, title);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            super.banner.setSubjectName(subtitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            super.emptyState.setVisible(loading);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            super.tabs.setVisibility(VisibilityUtils.visibleIf(titleVis));
        }
        if ((dirtyFlags & 0x444L) != 0) {
            TextViewBindingAdapter.setText(super.titleView, inputTitle);
            super.titleView.setVisibility(VisibilityUtils.visibleIfPresent(inputTitle));
        }

        // These run after setSubjectName and setVisible, so the included bindings bind the values
        // pushed in this same pass.
        executeBindingsOn(super.banner);
        executeBindingsOn(super.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for the parent.
        if (super.banner.hasPendingBindings()) return true;
        return super.emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit.
            dirtyFlags = 1024L;
        }
        // Forwarded so both included layouts also rebind fully.
        super.banner.invalidateAll();
        super.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBannerBindingChange((IncludedBannerBinding) object, fieldId);
            case 1:
                return onEmptyStateBindingChange((VisibilityFrameBinding) object, fieldId);
            case 2:
                return onViewModelChange((ClassworkDetailView) object, fieldId);
        }
        return false;
    }

    /**
     * Only the all-properties id 0 from the included bindings is tracked. It marks the parent as
     * pending, but no mask in executeBindings reads 0x1 or 0x2.
     */
    private boolean onBannerBindingChange(IncludedBannerBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyStateBindingChange(VisibilityFrameBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChange(ClassworkDetailView model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 190) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.banner.setLifecycleOwner(lifecycleOwner);
        super.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewModel((ClassworkDetailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ClassworkDetailView _viewModel) {
        // This moves observation to the new view model. With a null model, every value stays at
        // its default of false or null on the next bind.
        updateRegistration(2, _viewModel);
        super.viewModel = _viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // A click with no view model set does nothing; otherwise it clears the model's input.
        final ClassworkDetailView viewModel = super.viewModel;
        if ((viewModel != null)) {
            // viewModel != null
            viewModel.clearInput();
        }
    }
}
