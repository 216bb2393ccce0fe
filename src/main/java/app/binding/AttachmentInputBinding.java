/*
 * Abstract holder for the views of an attachment input form: a left and a right button, an
 * attachment view, and a message field with its layout. The constructor only stores the views that
 * a subclass passes in, and the class has no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class AttachmentInputBinding extends ViewDataBinding {

    public final AttachmentView attachmentView;
    public final TextInputEditText messageInput;
    public final TextInputLayout messageInputLayout;
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    /**
     * The constructor leaves this callback field unset. It stays null until something assigns it.
     */
    public ClassworkDetailState.SolutionPage mCallbacks;

    public AttachmentInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnLeft
        , MaterialButton btnRight
        , AttachmentView attachmentInputView
        , TextInputEditText messageInput
        , TextInputLayout messageInputLayout
    ) {
        // The local field count is passed straight to the base class, which sizes its observable
        // slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = btnLeft;
        this.rightButton = btnRight;
        this.attachmentView = attachmentInputView;
        this.messageInput = messageInput;
        this.messageInputLayout = messageInputLayout;
    }
}
