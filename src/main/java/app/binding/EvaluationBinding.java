/*
 * Binds a certification details screen to a CertificationDetailsViewModel. It sets the toolbar
 * title, the app bar background and the refresh spinner, and pushes text into the bindings of two
 * included layouts. View model changes map to bits 0x4 to 0x100, and a full invalidation is 0x200.
 * Invalidation, the pending check, the lifecycle owner and each execution pass are all forwarded
 * to contentBinding and navBinding. A pull-to-refresh calls clearItems on the view model.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import adapter.SwipeRefreshLayoutBindings;
import app.ui.binding.ViewBindingsKt;
import callback.RefreshCallback;
import certification.CertificationDetailsViewModel;

public class EvaluationBinding extends AppBarListBinding implements RefreshCallback.Listener {

    /**
     * Declares that the view in slot 1 contains two included layouts, whose bindings go into slots
     * 4 and 5 of a 7-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sparseIntArray;
    public final SwipeRefreshLayout.OnRefreshListener mCallback10;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, 
            new String[] {"include_evaluation_banner", "include_banner_subject_name"},
            new int[] {4, 5},
            new int[] {hu.obroria.guardian.R.layout.include_evaluation_banner,
                hu.obroria.guardian.R.layout.include_banner_subject_name});
        sparseIntArray = new SparseIntArray();
        // The recycler view is found by id and placed in slot 6. No bound value targets it.
        sparseIntArray.put(hu.obroria.guardian.R.id.evaluationRecyclerView, 6);
    }

    public EvaluationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sparseIntArray));
    }
    private EvaluationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 and 1 for the included bindings and 2 for the view model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[1]
            , (LabelTextBinding) bindings[5]
            , (BannerBinding2) bindings[4]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[3]
            , (MaterialToolbar) bindings[2]
            );
        this.appBar.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests are
        // routed through this one.
        setContainedBinding((ViewDataBinding) bindings[5]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Refresh listener built with this binding as its Listener and id 1. onRefreshRequested
        // ignores that id.
        mCallback10 = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x200 is needed because every view mask in executeBindings contains it. The
                // included bindings are invalidated as well, so the whole tree is redrawn.
                mDirtyFlags = 0x200L;
        }
        contentBinding.invalidateAll();
        navBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (navBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setPageData((CertificationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageData(CertificationDetailsViewModel PageData) {
        // The view model is observed as local field 2, so its property changes arrive in
        // onFieldChange case 2.
        updateRegistration(2, PageData);
        this.pageData = PageData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        navBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBinding((LabelTextBinding) object, fieldId);
            case 1 :
                return onChangeContentBinding((BannerBinding2) object, fieldId);
            case 2 :
                return onChangePageData((CertificationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A field 0 change on an included binding sets bit 0x1 (or 0x2 in the next method) and returns
     * true to request a rebind. The included bindings themselves are run at the end of
     * executeBindings.
     */
    private boolean onChangeNavBinding(LabelTextBinding NavBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentBinding(BannerBinding2 ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps view model property ids to bits: 190 to 0x8, 215 to 0x10, 104 to 0x20, 174 to 0x40, 193
     * to 0x80 and 151 to 0x100. Field 0, meaning the whole object, sets 0x4 like replacing it.
     * Unknown ids return false and trigger no rebind.
     */
    private boolean onChangePageData(CertificationDetailsViewModel PageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        String bannerText = null;
        boolean isRefreshing = false;
        String title = null;
        String backgroundName = null;
        String subjectName = null;
        CertificationDetailsViewModel pageData = this.pageData;
        String journalData = null;

        // 0x3fc covers bits 0x4 through 0x200. A null view model leaves every value null or false.
        if ((dirtyFlags & 0x3fcL) != 0) {
            // Example: property 151 sets 0x100. Only mask 0x304 contains that bit, so the pass
            // re-reads isRefreshing and calls nothing but setRefreshing.
            if ((dirtyFlags & 0x304L) != 0 && pageData != null) {
                isRefreshing = pageData.isRefreshing();
            }
            if ((dirtyFlags & 0x214L) != 0 && pageData != null) {
                title = pageData.getTitleText();
            }
            if ((dirtyFlags & 0x20cL) != 0 && pageData != null) {
                backgroundName = pageData.getBackgroundName();
            }
            if ((dirtyFlags & 0x284L) != 0 && pageData != null) {
                subjectName = pageData.getSubjectName();
            }
            if ((dirtyFlags & 0x224L) != 0 && pageData != null) {
                bannerText = pageData.getBannerText();
            }
            if ((dirtyFlags & 0x244L) != 0 && pageData != null) {
                journalData = pageData.getJournalData();
            }
        }
        // One value feeds three targets: the app bar background by name, the app bar colour, and
        // navBinding's third text. All three update together when property 190 changes.
        if ((dirtyFlags & 0x20cL) != 0) {
                ViewBindingsKt.setBackgroundByName(this.appBar, backgroundName);
                SwipeRefreshLayoutBindings.setBackgroundColor(this.appBar, backgroundName);
                navBinding.setThirdText(backgroundName);
        }
        if ((dirtyFlags & 0x284L) != 0) {
                contentBinding.setText(subjectName);
        }
        if ((dirtyFlags & 0x224L) != 0) {
                navBinding.setFirstText(bannerText);
        }
        if ((dirtyFlags & 0x244L) != 0) {
                navBinding.setSecondText(journalData);
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Attached only on a full invalidation, so the listener is set once rather than on
                // every change.
                this.refreshLayout.setOnRefreshListener(mCallback10);
        }
        if ((dirtyFlags & 0x304L) != 0) {
                this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((dirtyFlags & 0x214L) != 0) {
                this.toolbar.setTitle(title);
        }
        // Runs after the setters above, so each included binding applies the values just pushed
        // into it in this same pass.
        executeBindingsOn(contentBinding);
        executeBindingsOn(navBinding);
    }
    @Override
    public final void onRefreshRequested(int id) {
        // The field is read once for the null check and the call. With no view model set, a
        // pull-to-refresh does nothing here.
        CertificationDetailsViewModel pageData = this.pageData;
        boolean pageDataJavaLangObjectNull = false;

        pageDataJavaLangObjectNull = (pageData) != (null);
        if (pageDataJavaLangObjectNull) {
            pageData.clearItems();
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
