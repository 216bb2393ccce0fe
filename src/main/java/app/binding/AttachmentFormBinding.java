/*
 * Fills a message form from a ClassworkDetailState.SolutionPage. The save and send buttons'
 * enabled state, the attachment view's visibility, the message text and the input layout's enabled
 * state all come from the page's fields. Setting the page with variable id 119 sets bit 0x1, and
 * invalidateAll sets 0x2; executeBindings applies every value when either bit is set. No local
 * field is observed, so later changes inside the same page object only show after setVariable or
 * invalidateAll runs again.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.VisibilityUtils;
import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

public class AttachmentFormBinding extends AttachmentInputBinding {

    public long mDirtyFlags = -1L;


    public AttachmentFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views: the NestedScrollView in slot 0 and the five views handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private AttachmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[5],
                (AttachmentView) bindings[1],
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.attachmentView.setTag(null);
        this.messageInput.setTag(null);
        this.messageInputLayout.setTag(null);
        // The dataBinding tag on the root maps the view back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // mCallbacks is read once into a local, so one pass uses a single page even if setVariable
        // runs meanwhile.
        ClassworkDetailState.SolutionPage callbacks = this.mCallbacks;
        boolean saveEnabled = false;
        boolean solutionEnabled = false;
        Spanned solutionText = null;
        boolean attachmentVisible = false;
        boolean sendEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no page, every flag stays false and the text stays null. Both buttons and the
            // input layout are then disabled, the attachment view gets the false visibility, and
            // the message text is set to null.
            if (callbacks != null) {
                saveEnabled = callbacks.saveEnabled;
                solutionEnabled = callbacks.solutionEnabled;
                solutionText = callbacks.solutionText;
                attachmentVisible = callbacks.attachmentVisible;
                sendEnabled = callbacks.sendEnabled;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.leftButton.setEnabled(saveEnabled);
            this.rightButton.setEnabled(sendEnabled);
            this.attachmentView.setVisibility(VisibilityUtils.toVisibility((attachmentVisible)));
            TextViewBindingAdapter.setText(this.messageInput, solutionText);
            this.messageInputLayout.setEnabled(solutionEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (119 == variableId) {
            // The page is assigned directly, with no updateRegistration, which matches the empty
            // onFieldChange.
            mCallbacks = (ClassworkDetailState.SolutionPage) object;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(119);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
