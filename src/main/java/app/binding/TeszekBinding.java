/*
 * Binds a ContentModel to a scrolling screen with a message, two buttons and an included
 * full-screen progress layout. Model property changes arrive in onFieldChange and set dirty bits.
 * executeBindings clears those bits, re-reads the matching getters, updates the message and button
 * visibility, then passes the loading flag to the included binding and runs it straight away.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the included
 * binding, keeping parent and child in step.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler2;
import app.tests.ui.ContentModel;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class TeszekBinding extends ScrollContentBinding implements ClickHandler2.ClickCallback {

    /**
     * Declares that the view in slot 0 holds one include of include_full_screen_progress, whose
     * binding goes to slot 4 of the 8-slot array. Slots 5 to 7 come from viewIdMap.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"include_full_screen_progress"}, new int[]{4}, new int[]{R.layout.include_full_screen_progress});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.banner, 6);
        viewIdMap.put(R.id.teszekTitle, 7);
    }

    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;

    public long dirtyFlags = -1L;

    public TeszekBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private TeszekBinding(DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
        // Two observable locals: 0 for the included visibility binding and 1 for the content
        // model.
        super(bindingComponent, root, 2, (FrameLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (VisibilityFrameBinding) bindings[4], (MaterialButton) bindings[2],
                (ScrollView) bindings[5], (TextView) bindings[1],
                (MaterialButton) bindings[3], (TextView) bindings[7]);
        this.root.setTag(null);
        ViewDataBinding binding = this.visibilityBinding;
        if (binding != null) {
            // Marks this binding as the container of the included one, so the included binding's
            // rebind requests go through this binding.
            setContainedBinding(binding);
        }
        this.firstButton.setTag(null);
        this.messageView.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.secondClickListener = new ClickHandler2(this, 2);
        this.firstClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((VisibilityFrameBinding) object, fieldId);
            case 1:
                return onChangeContent((ContentModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(VisibilityFrameBinding visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps content property ids to bits: 0 (the whole model) to 0x2, 109 to 0x4 for the message,
     * 158 to 0x8, 100 to 0x10 and 151 to 0x20 for loading. Any other id returns false.
     */
    private boolean onChangeContent(ContentModel content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 100) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String contentMessage = null;
        boolean contentIsTestsMessageVisible = false;
        boolean contentIsTestsVisible = false;
        boolean contentIsLoading = false;
        ContentModel content = this.mContent;
        // Each mask pairs one property bit with 0x2 and 0x40; for example, 0x46 re-reads the
        // message on a message change, a new model or invalidateAll. With no model, the message
        // stays null and every flag stays false.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                if (content != null) {
                    contentIsLoading = content.isLoading();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                if (content != null) {
                    contentMessage = content.getMessage();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                if (content != null) {
                    contentIsTestsMessageVisible = content.isTestsMessageVisible();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (content != null) {
                    contentIsTestsVisible = content.isTestsVisible();
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The loading flag goes into the included layout, which executeBindingsOn at the end
            // of this method binds immediately, so both update in the same pass.
            this.visibilityBinding.setVisible(contentIsLoading);
        }
        // 0x40 is set only by invalidateAll, so the debounced click listeners are attached only on
        // full rebinds.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.firstButton, this.firstClickListener);
            ViewBindingsKt.setClickListenerDebounced(this.secondButton, this.secondClickListener);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // firstButton follows isTestsMessageVisible, while secondButton follows
            // isTestsVisible.
            this.firstButton.setVisibility(VisibilityUtils.toVisibility(contentIsTestsMessageVisible));
        }
        if ((dirtyFlags & 0x46L) != 0) {

            TextViewBindingAdapter.setText(this.messageView, contentMessage);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.secondButton.setVisibility(VisibilityUtils.toVisibility(contentIsTestsVisible));
        }
        executeBindingsOn(this.visibilityBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included binding still has unapplied changes.
        if (visibilityBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 is enough because that bit is in every mask. The included binding is
            // invalidated too, so its views are refreshed as well.
            dirtyFlags = 0x40L;
        }
        visibilityBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        this.visibilityBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (231 == variableId) {
            setContent((ContentModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                ContentModel contentModel = this.mContent;
                boolean b = contentModel != null;
                if (b) {
                    contentModel.onFirstButtonClicked();
                }
                break;
            case 2:
                contentModel = this.mContent;
                b = contentModel != null;
                if (b) {
                    contentModel.onSecondButtonClicked();
                }
        }
    }

    @Override
    public void setContent(@Nullable ContentModel content) {
        updateRegistration(1, content);
        this.mContent = content;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
