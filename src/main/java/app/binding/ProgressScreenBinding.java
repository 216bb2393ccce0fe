/*
 * Binds a DktViewModel to a screen with a description text, an action button and an included
 * full-screen progress layout. setModel registers the model as observable local field 1, so its
 * property changes arrive in onFieldChange and set one dirty bit per property. executeBindings
 * then re-reads only the properties whose bit, or the whole-model bit 0x2, is set and pushes them
 * to the views. Button clicks go through mClickCallback to onClickCallback, which calls the
 * model's onButtonClick. Local field 0 is the included progress binding, whose own bindings run at
 * the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler;
import dkt.DktViewModel;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProgressScreenBinding extends ActionPanelBinding implements ClickHandler.ClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mClickCallback;
    public long mDirtyFlags = -1L;

    public ProgressScreenBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven view slots: 0 is the root, slot 3 holds the included progress layout
        // from sIncludes, and slots 4 to 6 are found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgressScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (VisibilityFrameBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            );
        this.textView.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedLayout);
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handler is created once with id 1 and reused for every bind; it is installed only
        // when bit 0x40 is set.
        mClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelButtonVisible = false;
        boolean modelLoading = false;
        java.lang.CharSequence modelDescription = null;
        java.lang.String modelButtonText = null;
        DktViewModel model = this.model;


        // Mask 0x7e covers bits 0x2 to 0x40 but not 0x1, so a change reported only by the included
        // layout reads nothing from the model.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Each mask joins 0x40 (invalidateAll), 0x2 (model replaced or changed as a whole) and
            // one property bit; 0x52 adds 0x10 for field 150. A change of field 150 alone sets
            // 0x10, which matches 0x52 but none of 0x46, 0x4a or 0x62, so only button visibility
            // is re-read and applied. With a null model every value keeps its default of null or
            // false.
            if (((dirtyFlags & 0x52L) != 0)) {
                    if (model != null) {
                        // read model.isButtonVisible()
                        modelButtonVisible = model.isButtonVisible();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                    if (model != null) {
                        // read model.isLoading()
                        modelLoading = model.isLoading();
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {
                    if (model != null) {
                        // read model.description
                        modelDescription = model.getDescription();
                    }
            }
            if (((dirtyFlags & 0x4aL) != 0)) {
                    if (model != null) {
                        // read model.buttonText
                        modelButtonText = model.getButtonText();
                    }
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.textView, modelDescription);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.includedLayout.setVisible(modelLoading);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full invalidation, because the handler object never changes.
            ViewBindingsKt.setClickListenerDebounced(this.button, mClickCallback);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.button, modelButtonText);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.button.setVisibility(VisibilityUtils.visibleIf(modelButtonVisible));
        }
        // Runs the included layout's pending bindings in this same pass, after setVisible has
        // updated it.
        executeBindingsOn(this.includedLayout);
    }
    // Listener Stub Implementations
    @Override
    public final void onClickCallback(int num, View view) {
        // num and view are ignored, and with no model set the click does nothing.
        DktViewModel model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onButtonClick();
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any pending bits with 0x40. Every property mask
            // includes that bit, so the next pass re-reads every property and reattaches the click
            // listener.
            mDirtyFlags = 0x40L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because its bindings are run from this
        // class's executeBindings.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
                        setModel((DktViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedLayout((VisibilityFrameBinding) object, fieldId);
            case 1 :
                return onChangeModel((DktViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(VisibilityFrameBinding IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(DktViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setModel(DktViewModel Model) {
            // updateRegistration moves the local field 1 observer to the new model, so property
            // changes from the previous model stop arriving here. Bit 0x2 then forces every
            // property to be re-read.
            updateRegistration(1, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root (index 0) includes include_full_screen_progress into slot 3, which becomes
        // includedLayout.
        sIncludes.setIncludes(0, new String[] {"include_full_screen_progress"}, new int[] {3}, new int[] {hu.obroria.guardian.R.layout.include_full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.dkt_title, 6);
    }
}
