/*
 * Maps twelve view slots, two of which hold included layouts: the subject banner and a full-screen
 * progress overlay used as navigationLayout. The view model is observed only when it is an
 * Observable. A new view model, or any change in an observed one, sets a dirty bit and requests a
 * rebind. Every pass rereads the loading and editable flags and shows or hides the overlay and the
 * add button. It then runs both included bindings, so their own pending changes are applied in the
 * same pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import homework.detail.HomeworkDetailView;
import hu.obroria.guardian.R;

/**
 * Binding of homework_detail_activity: the loading overlay follows the view model's loading flag,
 * the add button shows while the solution can be edited and opens the attachment picker.
 */
public class HomeworkDetailActivityBinding extends TabbedMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 2 holds the banner include, which is placed into slot 4, and slot 3 holds the
        // progress include, placed into slot 5. The arrays give each include's tag name, target
        // slot and layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"include_banner_subject_name"}, new int[]{4}, new int[]{R.layout.include_banner_subject_name});
        sIncludes.setIncludes(3, new String[]{"include_full_screen_progress"}, new int[]{5}, new int[]{R.layout.include_full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and guideline carry ids but no binding tags, so this table places them into
        // slots 10 and 11.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.guideline, 11);
    }

    /** The subject banner; its layout maps to the banner binding, not to the label binding of the base. */
    public final IncludeBannerSubjectNameBinding banner;
    private long mDirtyFlags = -1L;

    public HomeworkDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeworkDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 goes to the base as the progress include's binding, slot 4 is kept here as the
        // banner, and slot 0 is the root. The base receives null for one of its parameters.
        super(bindingComponent, root, 1, (FloatingActionButton) bindings[1], (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[3], null, (Guideline) bindings[11],
                (VisibilityFrameBinding) bindings[5], (ViewPager2) bindings[6], (TabLayout) bindings[7],
                (ImageView) bindings[8], (ImageView) bindings[9], (MaterialToolbar) bindings[10]);
        this.banner = (IncludeBannerSubjectNameBinding) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.fab.setTag(null);
        this.appBarLayout.setTag(null);
        ((View) bindings[3]).setTag(null);
        this.pager.setTag(null);
        this.tabs.setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Registering the includes as contained bindings makes their rebind requests run through
        // this binding.
        setContainedBinding(this.banner);
        setContainedBinding(this.navigationLayout);
        // Reads viewModel at click time. A click before any view model is set does nothing, and no
        // new listener is needed when the view model changes.
        this.fab.setOnClickListener(view -> {
            if (viewModel != null) viewModel.openAddAttachmentDialog();
        });
        // Lets this binding be found from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough here, because executeBindings ignores which bits are
            // set. Invalidating both includes as well makes the whole screen rebind.
            mDirtyFlags = 2L;
        }
        if (banner != null) banner.invalidateAll();
        if (navigationLayout != null) navigationLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in either include also counts, so this reports pending until both includes
        // have been bound too.
        return banner.hasPendingBindings() || navigationLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable id is not checked. Null or any HomeworkDetailView is taken as the view
        // model, and any other value returns false.
        if (variable == null || variable instanceof HomeworkDetailView) {
            setViewModel((HomeworkDetailView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HomeworkDetailView homeworkDetailView) {
        // A view model that is not an Observable passes null, which drops any earlier
        // registration. Its later changes then reach the views only through another setViewModel
        // call.
        updateRegistration(0, homeworkDetailView instanceof Observable ? (Observable) homeworkDetailView : null);
        this.viewModel = homeworkDetailView;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the view model may change the loading flag or whether the solution is editable.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the model is read, so a change that arrives during this
        // pass schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        HomeworkDetailView model = this.viewModel;
        // With no view model both flags are false, so the overlay is hidden and the add button is
        // gone.
        boolean loading = model != null && model.isLoading();
        boolean editable = model != null && model.isEditable();
        navigationLayout.setVisible(loading);
        fab.setVisibility(editable ? View.VISIBLE : View.GONE);
        // The includes run after the overlay's visible flag is set, so the new value is applied in
        // this same pass.
        executeBindingsOn(banner);
        executeBindingsOn(navigationLayout);
    }
}
