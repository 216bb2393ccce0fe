/*
 * Binds a DetailModel to a detail screen: an app bar with a background and an included banner,
 * plus title, subtitle, date, description, status, subject, a count icon and a footer. Setters and
 * observed model property changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, calls only the getters whose
 * bits are set and pushes each value to its views. The included banner binding is invalidated,
 * checked for pending work and executed along with this one. The date view's click listener is
 * built with this binding as its callback, and onClick calls the model's onClose.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.model.DetailModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ImageBinder;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;

import hu.obroria.guardian.R;

public class ActivityDetailBinding extends ToolbarDetailBinding implements ClickHandler2.ClickCallback {

    /**
     * Declares that the view at binding index 1 (appBar) contains the banner layout, whose binding
     * is placed at index 11 of the 17-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views without binding tags are found by id and stored at slots 12 to 16, which the private
     * constructor casts back to their types.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(1, new String[]{"include_banner_subject_name"}, new int[]{11}, new int[]{R.layout.include_banner_subject_name});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 12);
        VIEWS_WITH_IDS.put(R.id.banner, 13);
        VIEWS_WITH_IDS.put(R.id.guideline, 14);
        VIEWS_WITH_IDS.put(R.id.nested_scroll_view, 15);
        VIEWS_WITH_IDS.put(R.id.constraint_layout, 16);
    }

    /**
     * Built once in the constructor with this binding as its callback and index 1, and attached to
     * dateView only during a full rebind.
     */
    public final View.OnClickListener clickListener;

    // Bit 0x1: included layout, 0x2: model, 0x4-0x1000: model properties, 0x2000: full rebind.
    public long dirtyFlags = -1L;

    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root_) {
        // mapBindings resolves all 17 views and the included binding into one array before the
        // superclass fields can be assigned.
        this(bindingComponent, root_,
            ViewDataBinding.mapBindings(bindingComponent, root_, 17, INCLUDES, VIEWS_WITH_IDS)
        );
    }

    private ActivityDetailBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // The 2 passed to super gives two observable slots: 0 for the included banner binding and
        // 1 for the model, matching the cases in onFieldChange.
        super(bindingComponent, root_, 2, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[13],
            (IncludedBannerBinding) bindings[11], (ConstraintLayout) bindings[16],
            (TextView) bindings[10], (TextView) bindings[6], (Guideline) bindings[14], (TextView) bindings[8],
            (TextView) bindings[7], (TextView) bindings[5], (NestedScrollView) bindings[15],
            (ImageView) bindings[4], (TextView) bindings[9], (MaterialToolbar) bindings[12],
            (ImageView) bindings[2], (TextView) bindings[3]);

        // The tags mapBindings used to find views are cleared once each view is held in a field.
        this.appBar.setTag(null);
        ViewDataBinding binding = this.includedToolbar;
        if (binding != null) {
            // The banner binding is registered as contained in this one.
            setContainedBinding(binding);
        }
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.descriptionView.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.statusView.setTag(null);
        this.statusIcon.setTag(null);
        this.subjectView.setTag(null);
        this.closeIcon.setTag(null);
        this.footerView.setTag(null);

        // Storing the binding on the root view under R.id.dataBinding lets it be looked up again
        // from that view.
        root_.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickHandler2(this, 1);

        // Leaves only the full-rebind bit 0x2000 set, so the first executeBindings pushes every
        // value and attaches the date listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included banner also counts, even when this binding's own bits are
        // clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x2000 is in every mask used in
            // executeBindings, so it covers every other bit.
            dirtyFlags = 0x2000L;
        }
        // The banner is invalidated as well, since its own values are rebound separately through
        // executeBindingsOn.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included banner binding uses the same lifecycle owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDetail(DetailModel model) {
        // Slot 1 is re-pointed to the new model, so later property changes of that model arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            // Bit 0x2 is in every per-view mask, so a new model refreshes all model-driven views
            // but does not reattach the date click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 231 is accepted; any other id returns false and changes nothing.
        if (231 == variableId) {
            setDetail((DetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the banner binding, 1 for
        // the model; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludedBinding((IncludeBannerSubjectNameBinding) object, fieldId);
            }
            case 1: {
                return onChangeModel((DetailModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedBinding(IncludeBannerSubjectNameBinding includedBinding, int fieldId) {
        // Only fieldId 0 (the whole object) marks the banner; other property ids from it are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(DetailModel model, int fieldId) {
        // Each model property id maps to its own dirty bit, and fieldId 0 is treated like a model
        // replacement with 0x2. For example, id 190 sets 0x4, which executeBindings later reads as
        // the background.
        if (fieldId == 0) {

            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 190) {

            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 224) {

            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 225) {

            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 189) {

            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 117) {

            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 80) {

            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 96) {

            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 91) {

            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 90) {

            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 204) {

            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 48) {

            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids return false and schedule no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being updated set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so every getter in this pass is called on the same object.
        final DetailModel model = this.model;

        // With a null model these defaults are what reach the views: texts become null, the date
        // view is disabled and the count is 0.
        boolean value10 = false;
        String value2 = null;
        String value12 = null;
        String value8 = null;
        String value3 = null;
        String value6 = null;
        int value5 = 0;
        String value11 = null;
        String value4 = null;
        String value1 = null;
        String value9 = null;

        // 0x3ffe is every bit except 0x1, so a change only in the banner binding skips all model
        // reads and reaches just executeBindingsOn at the end.
        if ((dirtyFlags & 0x3ffeL) != 0) {

            // Each mask combines the full-rebind bit 0x2000, the model bit 0x2 and one property
            // bit, here 0x400, which is set for property id 90.
            if ((dirtyFlags & 0x2402L) != 0 && model != null) {
                value10 = model.getActionEnabled();
            }

            if ((dirtyFlags & 0x3002L) != 0 && model != null) {
                value2 = model.getTitle();
            }

            if ((dirtyFlags & 0x2006L) != 0 && model != null) {
                value12 = model.getBackground();
            }

            if ((dirtyFlags & 0x2012L) != 0 && model != null) {
                value8 = model.getTypeName();
            }

            if ((dirtyFlags & 0x2082L) != 0 && model != null) {
                value3 = model.getSubtitle();
            }

            if ((dirtyFlags & 0x2202L) != 0 && model != null) {
                value6 = model.getDate();
            }

            if ((dirtyFlags & 0x200aL) != 0 && model != null) {
                value5 = model.getCloseCount();
            }

            if ((dirtyFlags & 0x2022L) != 0 && model != null) {
                value11 = model.getSubjectName();
            }

            if ((dirtyFlags & 0x2102L) != 0 && model != null) {
                value4 = model.getDescription();
            }

            if ((dirtyFlags & 0x2802L) != 0 && model != null) {
                value1 = model.getSubject();
            }

            if ((dirtyFlags & 0x2042L) != 0 && model != null) {
                value9 = model.getStatus();
            }
        }

        // Example: after property 190 changes, dirtyFlags is 0x4; 0x4 & 0x2006 is nonzero, so the
        // background name goes to appBar, ScrollAdapter and the status icon, while every other
        // block is skipped.
        if ((dirtyFlags & 0x2006L) != 0) {
            ViewBindingsKt.setBackgroundByName(this.appBar, (String) value12);
            ScrollAdapter.bind(this.appBar, (String) value12);
            ImageBinder.bind(this.statusIcon, value12);
        }
        if ((dirtyFlags & 0x2022L) != 0) {
            // The subject name is handed to the included banner binding, which applies it in its
            // own pass.
            this.includedToolbar.setText(value11);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value2);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, value3);
            // The subtitle's visibility follows the same string through
            // VisibilityUtils.toVisibility.
            this.subtitleView.setVisibility(VisibilityUtils.toVisibility(value3));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Only a full rebind attaches the listener, because it is a fixed object that does not
            // depend on the model.
            this.dateView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, value6);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            // The enabled state has its own bit 0x400, so the date text and the enabled state
            // update independently.
            this.dateView.setEnabled(value10);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, value4);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, value9);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.subjectView, value1);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
            // The count comes from bit 0x8 (property 224) and is applied through
            // ImageBinder.setCount.
            ImageBinder.setCount(this.closeIcon, value5);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, value8);
            this.footerView.setVisibility(VisibilityUtils.toVisibility(value8));
        }
        // The included binding runs last, after its text was set above, so a new subject name
        // shows in the same pass.
        executeBindingsOn(includedToolbar);
    }

    // Listener Stub Implementations

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg0) {
        final DetailModel model = this.model;
        final boolean modelJavaLangObjectNull = (model) != (null);
        // sourceId is not checked; without a model a click does nothing.
        if (modelJavaLangObjectNull) {
            model.onClose();
        }
    }
}
