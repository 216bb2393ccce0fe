/*
 * Binds an AttachmentDetailView model to two MaterialButtons, driving each button's text and
 * visibility from model properties and routing clicks back to the model. Property changes arrive
 * through onFieldChange, which sets bits in dirtyFlags. setModel and invalidateAll also set bits
 * and request a rebind. executeBindings later reads and clears the bits under the object lock and
 * updates only the views whose masks are hit. Clicks go through two ClickHandler2 listeners
 * created with ids 1 and 2, which _internalCallbackOnClick maps to refresh and onSubmit.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.attachment.AttachmentDetailView;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;
import com.google.android.material.button.MaterialButton;

public class ButtonPairBinding2 extends ButtonPairBinding implements ClickHandler2.ClickCallback {
    /**
     * Bit layout: 1 means the model was replaced or all its properties changed, 2, 4, 8 and 16
     * mean single properties (field ids 156, 157, 53, 54), and 32 means full invalidation; the -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;

    public ButtonPairBinding2(DataBindingComponent bindingComponent, View[] views) {
        // mapBindings collects 2 view slots from the views array for the private constructor to
        // cast.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 2, null, null));
    }

    private ButtonPairBinding2(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 1, (MaterialButton) bindings[1], (MaterialButton) bindings[0]);
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        setRootTag(views);
        this.firstClickListener = new ClickHandler2(this, 1);
        this.secondClickListener = new ClickHandler2(this, 2);
        // Sets the full-invalidation bit so the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags=0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes arriving during the update set new
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AttachmentDetailView viewModel = model;
        String headerTextKey = null;
        String creatorKey = null;
        boolean readBool = false;
        boolean expandedBool = false;
        // 63 is the union of all six bits (1+2+4+8+16+32), so any pending change enters here; each
        // getter is read only when its own mask is hit and the model is non-null, otherwise its
        // null or false default stays.
        if ((dirtyFlags & 63L) != 0L) {
            // 35 = 32|2|1, so the creator name is reread on full invalidation, on model
            // replacement, or when field 156 changes.
            if ((dirtyFlags & 35L) != 0L && viewModel != null) {
                creatorKey = viewModel.getCreatorName();
            }
            if ((dirtyFlags & 49L) != 0L && viewModel != null) {
                expandedBool = viewModel.isExpanded();
            }
            if ((dirtyFlags & 37L) != 0L && viewModel != null) {
                readBool = viewModel.isRead();
            }
            if ((dirtyFlags & 41L) != 0L && viewModel != null) {
                headerTextKey = viewModel.getHeaderText();
            }

        }

        // Only full invalidation (bit 32) attaches the listeners, so they are set once and survive
        // model swaps; firstButton gets the listener built with id 2 (onSubmit) and secondButton
        // the one built with id 1 (refresh).
        if ((dirtyFlags & 32L) != 0L) {
            ViewBindingsKt.setClickListenerDebounced(this.firstButton, this.secondClickListener);
            ViewBindingsKt.setClickListenerDebounced(this.secondButton, this.firstClickListener);
        }

        if ((dirtyFlags & 41L) != 0L) {
            TextViewBindingAdapter.setText(firstButton, headerTextKey);
        }
        // With a null model expandedBool stays false, so the visibility falls back to
        // visibleIf(false).
        if ((dirtyFlags & 49L) != 0L) {
            firstButton.setVisibility(VisibilityUtils.visibleIf(expandedBool));
        }
        if ((dirtyFlags & 35L) != 0L) {
            TextViewBindingAdapter.setText(secondButton, creatorKey);
        }
        if ((dirtyFlags & 37L) != 0L) {
            secondButton.setVisibility(VisibilityUtils.visibleIf(readBool));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-invalidation bit alone already lies in
            // every mask used by executeBindings.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the model registered in setModel, is observed; fieldId 0 means every
        // property changed and sets bit 1, which every property mask contains, and unknown field
        // ids fall through to return false.
        switch (localFieldId) {
            case 0:
                AttachmentDetailView model = (AttachmentDetailView) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 156) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 157) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 53) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 54) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 231 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (231 == variableId) {
            setModel((AttachmentDetailView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(AttachmentDetailView model) {
        // Registering at local slot 0 moves the change listener from the old model to the new one,
        // so later property notifications reach onFieldChange case 0.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 231 changed, and requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to ClickHandler2 in the constructor; a click with no model
        // bound does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                AttachmentDetailView model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AttachmentDetailView model1 = null;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model1 = model;

                    model1.refresh();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AttachmentDetailView model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                AttachmentDetailView model1 = null;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model1 = model;

                    model1.onSubmit();
                }
                break;
            }
        }
    }
}
