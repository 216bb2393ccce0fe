/*
 * Shows a MoreMenuItem as an icon, a label and an included badge layout whose text and visibility
 * come from the item's badge values. The included badge binding is linked as a contained child and
 * is invalidated with this binding. It also counts toward pending work, gets the same lifecycle
 * owner and is executed at the end of each pass. Dirty bit 2 marks a new view model, bit 4 a full
 * invalidation and bit 1 a change reported by the badge binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.moremenu.MoreMenuItem;
import app.ui.binding.ImageBinder;
import hu.obroria.guardian.R;

public class BadgeBinding extends LessonHeaderBinding {

    /**
     * Declares that layout slot 0 contains one included badge_item layout, whose binding lands in
     * slot 3 of the four-slot bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"badge_item"}, new int[]{3}, new int[]{R.layout.badge_item});
    }

    public long mDirtyFlags = -1L;

    public BadgeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private BadgeBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameTextBinding) bindings[3],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        // Makes the badge binding forward its rebind requests to this binding, so its updates run
        // inside this binding's pass.
        setContainedBinding(this.headerView);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MoreMenuItem viewModel = this.mViewModel;
        // translate dirty flags
        final int viewModelImageResource;
        final String viewModelText;
        final int viewModelLabelResource;
        final int viewModelBadgeVisibility;
        // Only bits 2 and 4 refresh the views. With no view model, the badge root gets visibility
        // 0, which is View.VISIBLE, and the image and label get resource 0.
        if ((dirtyFlags & 6) != 0) {
            viewModelImageResource = ((viewModel != null) ? viewModel.getImageResource() : 0);
            viewModelText = ((viewModel != null) ? viewModel.getBadgeCount() : null);
            viewModelLabelResource = ((viewModel != null) ? viewModel.getText() : 0);
            viewModelBadgeVisibility = ((viewModel != null) ? viewModel.getBadgeVisibility() : 0);
        } else {
            viewModelImageResource = 0;
            viewModelText = null;
            viewModelLabelResource = 0;
            viewModelBadgeVisibility = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // fires on viewModel
            this.headerView.getRoot().setVisibility(viewModelBadgeVisibility);
            // fires on viewModel
            this.headerView.setText(viewModelText);
            // fires on viewModel
            ImageBinder.setImageResource(this.iconView, viewModelImageResource);
            // fires on viewModel
            this.labelView.setText(viewModelLabelResource);
        }
        // Runs the badge binding's own pending work after its text was set above, so the badge is
        // finished within the same pass.
        executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        if (119 == variableId) {
            mViewModel = (MoreMenuItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            notifyPropertyChanged(119);
            requestRebind();
            up = true;
        }
        return up;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the badge also counts, because that work is executed from this binding's
        // executeBindings.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 4 and also invalidates the badge binding, so both redraw fully on the next
            // pass.
            mDirtyFlags = 4;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the badge binding uses the same lifecycle as this one.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean up = false;
        switch (localFieldId) {
            case 0:
                up = onFieldChange((FrameTextBinding) object, fieldId);
                break;
        }
        return up;
    }

    private boolean onFieldChange(final FrameTextBinding object, final int fieldId) {
        // Field id 0 from the badge sets bit 1 and reports the change as handled; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
