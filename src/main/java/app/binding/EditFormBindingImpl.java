/*
 * Binds a HomeworkDetailPage.SolutionPage onto the solution form. Its flags enable the save
 * button, the send button and the text field's layout, and show or hide the attachment view, while
 * its Spanned text fills the input. setVariable stores the page and marks dirty bit 1,
 * invalidateAll marks bit 2, and executeBindings reads and clears the bits under the lock and
 * copies all five values in one pass. The page is not registered as an observable, so
 * onFieldChange always returns false.
 */
package app.binding;

import android.text.Spanned;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;
import homework.detail.HomeworkDetailPage;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import hu.obroria.guardian.R;

public class EditFormBindingImpl extends EditFormBinding {

    public long dirtyFlags = -1;

    public EditFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all six slots come from binding tags: 0 is the NestedScrollView
        // root, 1 the attachment view, 2 the input layout, 3 the text field, and 4 and 5 the two
        // buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private EditFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (AttachmentView) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        this.primaryButton.setTag((Object) null);
        this.secondaryButton.setTag((Object) null);
        this.attachmentView.setTag((Object) null);
        this.textInput.setTag((Object) null);
        this.textInputLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies the mask-3 test in executeBindings, so a full invalidation
            // rebinds every view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        boolean modelBuildIsSendEnabled;
        boolean modelBuildIsSolutionTextEnabled;
        Spanned modelBuildSolutionText;
        boolean modelBuildIsAttachmentAllowed;
        boolean modelBuildIsSaveEnabled;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeworkDetailPage.SolutionPage solutionPage = this.formState;
        if ((dirtyFlags2 & 3) != 0) {
            if (solutionPage != null) {
                modelBuildIsSaveEnabled = solutionPage.isSaveEnabled;
                modelBuildIsSolutionTextEnabled = solutionPage.isSolutionTextEnabled;
                modelBuildIsAttachmentAllowed = solutionPage.isAttachmentAllowed;
                modelBuildSolutionText = solutionPage.solutionText;
                modelBuildIsSendEnabled = solutionPage.isSendEnabled;
            } else {
                modelBuildIsSaveEnabled = false;
                modelBuildIsSolutionTextEnabled = false;
                modelBuildIsAttachmentAllowed = false;
                modelBuildSolutionText = null;
                modelBuildIsSendEnabled = false;
            }
            this.primaryButton.setEnabled(modelBuildIsSaveEnabled);
            this.secondaryButton.setEnabled(modelBuildIsSendEnabled);
            this.attachmentView.setVisibility(VisibilityUtils.toVisibility(modelBuildIsAttachmentAllowed));
            // TextViewBindingAdapter.setText leaves the field untouched when its content already
            // matches, so rebinding with the same text does not reset what is being typed.
            TextViewBindingAdapter.setText(this.textInput, modelBuildSolutionText);
            this.textInputLayout.setEnabled(modelBuildIsSolutionTextEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 119 is accepted; passing another type under that id makes the cast
        // throw ClassCastException.
        if (119 != variableId) {
            return false;
        }
        this.formState = (HomeworkDetailPage.SolutionPage) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }
}
