/*
 * Fills a subject banner detail screen from a DetailViewModel. mapBindings finds the views, and
 * the constructor hands them to the base class, clears their tags and calls invalidateAll to
 * schedule the first pass. Each change notification from the view model sets one bit in
 * mDirtyFlags. executeBindings later swaps the flags to zero under the lock, reads only the
 * getters whose bits are set and writes the matching views. Lifecycle owner, invalidation and
 * pending checks are forwarded to the included banner binding.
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

import app.ui.binding.ImageBinder;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import detail.DetailViewModel;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubjectBannerBindingImpl extends BaseDetailBinding {

    /**
     * sIncludes places the include_banner_subject_name layout inside view 1 at slot 9 of the
     * 15-slot bindings array. sViewsWithIds puts the views found only by id at slots 10 to 14.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"include_banner_subject_name"}, new int[]{9}, new int[]{R.layout.include_banner_subject_name});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.homework_logo, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x400, which
     * every mask in executeBindings also contains, so the first pass still writes every view.
     */
    public long mDirtyFlags = -1L;

    public SubjectBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SubjectBannerBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // The cast indices decide which slot becomes which base field. Slot 1 is the app bar and
        // slot 9 is the included banner, matching the static tables, so reordering these casts
        // would bind the wrong views.
        super(bindingComponent, root, 2,
                (TextView) bindings[8],
                (AppBarLayout) bindings[1],
                (ConstraintLayout) bindings[11],
                (TextView) bindings[5],
                (Guideline) bindings[13],
                (ImageView) bindings[12],
                (IncludedBannerBinding) bindings[9],
                (TextView) bindings[4],
                (NestedScrollView) bindings[14],
                (ImageView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (MaterialToolbar) bindings[10],
                (TextView) bindings[3]);

        dateView.setTag(null);
        appBar.setTag(null);
        titleView.setTag(null);
        // The included binding is registered as contained in this one only when mapBindings
        // produced it.
        if (includedItem != null) {
            setContainedBinding(includedItem);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        subtitle.setTag(null);
        iconView.setTag(null);
        valueView.setTag(null);
        descriptionView.setTag(null);
        detailView.setTag(null);

        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flags are copied and cleared inside the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. Bits 0x2 and 0x400 appear in every mask, and each getter also
     * has its own bit. Example: field id 205 sets 0x100, which matches only 0x502, so only
     * valueView is updated. With a null viewModel, every string stays null and is written as null.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = this.viewModel;
        String viewModelIconName = null;
        String viewModelSubtitleText = null;
        String viewModelDetail = null;
        String viewModelTitle = null;
        String viewModelDate = null;
        String viewModelValue = null;
        String viewModelLabel = null;
        String viewModelHeaderText = null;

        // 0x7fe covers bits 0x2 through 0x400, so this block is skipped when only bit 0x1 from the
        // included binding is set.
        if ((0x7feL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x406L) != 0) {
                if (viewModel != null) {
                    viewModelIconName = viewModel.getIconName();
                } else {
                    viewModelIconName = null;
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                if (viewModel != null) {
                    viewModelLabel = viewModel.getLabel();
                } else {
                    viewModelLabel = null;
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                if (viewModel != null) {
                    viewModelDetail = viewModel.getDetail();
                } else {
                    viewModelDetail = null;
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getSubtitleText();
                } else {
                    viewModelSubtitleText = null;
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getHeaderText();
                } else {
                    viewModelHeaderText = null;
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                if (viewModel != null) {
                    viewModelValue = viewModel.getValue();
                } else {
                    viewModelValue = null;
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                } else {
                    viewModelDate = null;
                }
            }
        }

        // dateView, valueView and descriptionView receive only text. Unlike titleView, subtitle
        // and detailView, their visibility is not set from the value.
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, viewModelDate);
        }
        // The icon name is used three times: it goes to the two name-based helpers for the app bar
        // and to ImageBinder for iconView.
        if ((dirtyFlags & 0x406L) != 0) {
            ViewBindingsKt.setBackgroundByName(this.appBar, viewModelIconName);
            ScrollAdapter.applyByName(this.appBar, viewModelIconName);
            ImageBinder.setImageByName(this.iconView, viewModelIconName);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            this.titleView.setVisibility(VisibilityUtils.ofText(viewModelTitle));
        }
        // The label goes to the included binding rather than a local view. executeBindingsOn at
        // the end of this pass makes that binding apply it.
        if ((dirtyFlags & 0x40aL) != 0) {
            this.includedItem.setSubjectName(viewModelLabel);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitleText);
            this.subtitle.setVisibility(VisibilityUtils.ofText(viewModelSubtitleText));
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, viewModelDetail);
            this.detailView.setVisibility(VisibilityUtils.ofText(viewModelDetail));
        }
        executeBindingsOn(includedItem);
    }

    /**
     * Reports pending work when any own bit is set, including 0x1, which no mask in
     * executeBindings tests. It also reports pending work when the included binding has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 0x400 because every mask includes it. The included binding is then
     * invalidated, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        includedItem.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId 1 is the index setViewModel passes to updateRegistration, and 0 goes to the
     * included binding handler. Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedItem((LabelTextBinding) object, fieldId);
            case 1:
                return onChangeViewModel((DetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedItem(LabelTextBinding IncludedItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field id 0 sets 0x2, which refreshes every view. Each other listed id sets one bit tied to
     * one getter; for example, 23 sets 0x200 for the date. Unknown ids return false.
     */
    private boolean onChangeViewModel(DetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 231 is accepted; any other id returns false, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation to the new view model before the field is replaced. Bit
     * 0x2 then marks every view dirty, 231 is announced to observers, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setViewModel(DetailViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
