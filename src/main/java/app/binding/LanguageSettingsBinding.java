/*
 * Connects a LanguageViewModel to a dialog layout that has a single click target. The model is
 * registered as an observable, and the button's click calls its reload. Views are found through
 * sViewsWithIds plus the two tagged views. Only the full-invalidate bit 0x2 leads to view work, so
 * replacing the model or receiving its change notifications sets bit 0x1 and starts a rebind pass
 * that leaves the views unchanged.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.ui.binding.ViewBindingsKt;
import callback.ClickHandler2;
import hu.obroria.guardian.R;
import app.ui.language.LanguageViewModel;

/**
 * Binds the close button of the language dialog. A click calls reload on the details model, which
 * opens the language intents.
 */
public class LanguageSettingsBinding extends DetailsDialogBinding implements ClickHandler2.ClickCallback {

    /**
     * Ids of views that have no binding expressions, with their slots. Slots 0 and 1 are filled
     * from layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.language_title, 4);
        sViewsWithIds.put(R.id.language_description, 5);
    }


    public LanguageSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots in all: the two tagged views plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LanguageSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[3],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (MaterialButton) bindings[1],
                (ScrollView) bindings[2]);
        this.container.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener is created once, with this binding as its callback and id 1, so the same
        // object is reattached on each full rebind.
        this.clickListener = new ClickHandler2(this, 1);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            case 0: {
                LanguageViewModel detailsModel = (LanguageViewModel) object;
                // Only field id 0, the notification for the whole model, counts. Any other field
                // returns false and starts no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // The listener is attached only on a full invalidate (0x2). Changing the model does not
        // reattach it, because onClick reads mdetailsModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingsKt.setClickListenerDebounced(this.closeButton, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also returns true after a model swap, even though executeBindings then does no view
            // work for bit 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 231 is the model slot here, the same number the other bindings in this
        // package use for their own item.
        if (231 == variableId) {
            setDetailsModel((LanguageViewModel) object);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        LanguageViewModel detailsModel = mdetailsModel;
        boolean detailsModelNotNull = false;

        // The model is read when the click arrives. With none set, the click is ignored.
        detailsModelNotNull = (detailsModel) != (null);
        if (detailsModelNotNull) {
            detailsModel.reload();
        }
    }

    @Override
    public void setDetailsModel(LanguageViewModel DetailsModel) {
        // Observes the new model at local field 0 before storing it. updateRegistration replaces
        // whatever observer the previous model held in that slot.
        updateRegistration(0, DetailsModel);
        this.mdetailsModel = DetailsModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(231);
        this.requestRebind();
    }

}
