/*
 * Abstract data-binding base for a homework solution form: a save button, a send button, an
 * attachment view, and a text field inside its TextInputLayout. The generated subclass locates the
 * views, stores them through this constructor, and binds the HomeworkDetailPage.SolutionPage held
 * in formState onto them.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import homework.detail.HomeworkDetailPage;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class EditFormBinding extends ViewDataBinding {
    public final AttachmentView attachmentView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    /**
     * This is read only when a rebind runs, so later edits to the same page object appear only
     * after setVariable is called again.
     */
    public HomeworkDetailPage.SolutionPage formState;

    public EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton2, MaterialButton secondaryButton2, AttachmentView attachmentView2, TextInputEditText textInput2, TextInputLayout textInputLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton2;
        this.secondaryButton = secondaryButton2;
        this.attachmentView = attachmentView2;
        this.textInput = textInput2;
        this.textInputLayout = textInputLayout2;
    }

}
