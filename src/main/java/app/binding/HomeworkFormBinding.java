/*
 * Abstract data binding base for a homework form. It holds a type dropdown, title, description and
 * due-date inputs with their TextInputLayouts, two AttachmentView slots inside a FrameLayout, add,
 * save, cancel and remove buttons with labels, and an error text view. The constructor takes the
 * views a concrete subclass mapped from the layout and keeps them in public final fields, so
 * screen code can reach each widget without looking it up. The form's data comes from a
 * HomeworkFormViewModel handed in through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import homework.HomeworkFormViewModel;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

public abstract class HomeworkFormBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Buttons and their labels are separate fields, so a label's text can be changed apart from
     * the button it sits next to.
     */
    public final MaterialButton addButton;
    public final TextView addLabel;
    public final MaterialButton saveButton;
    public final TextView saveLabel;
    public final MaterialButton cancelButton;
    public final AutoCompleteTextView typeDropdown;
    public final TextInputLayout titleLayout;
    public final TextInputLayout descriptionLayout;
    /**
     * The edit texts and their TextInputLayouts are kept separately: text is read from the edit
     * text, and hints or errors belong on the layout.
     */
    public final TextInputEditText titleInput;
    public final TextInputEditText descriptionInput;
    public final AttachmentView firstAttachment;
    public final AttachmentView secondAttachment;
    public final FrameLayout attachmentContainer;
    public final ConstraintLayout rootLayout;
    public final MaterialButton removeButton;
    public final TextInputLayout dueDateLayout;
    /**
     * The due date has its own input and layout pair, in the same way as title and description.
     */
    public final TextInputEditText dueDateInput;
    public final TextView errorView;

    public HomeworkFormViewModel viewModel;

    /**
     * The argument order has to follow the order in which the concrete subclass casts its
     * bindings. Several parameters share a type (MaterialButton, TextInputLayout,
     * TextInputEditText, AttachmentView), so a swap would compile and silently bind the wrong
     * view.
     */
    public HomeworkFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MaterialButton addButton, TextView addLabel, MaterialButton saveButton,
                               TextView saveLabel, MaterialButton cancelButton,
                               AutoCompleteTextView typeDropdown,
                               TextInputLayout titleLayout,
                               TextInputLayout descriptionLayout,
                               TextInputEditText titleInput, TextInputEditText descriptionInput,
                               TextInputLayout attachmentsLayout, AttachmentView firstAttachment,
                               NestedScrollView scrollView, AttachmentView secondAttachment,
                               ProgressBar progressBar, FrameLayout attachmentContainer,
                               ConstraintLayout rootLayout, MaterialButton removeButton,
                               TextInputLayout dueDateLayout, TextInputEditText dueDateInput, TextView errorView) {
        // _localFieldCount is forwarded to ViewDataBinding, which sizes its slots for observed
        // fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addLabel = addLabel;
        this.saveButton = saveButton;
        this.saveLabel = saveLabel;
        this.cancelButton = cancelButton;
        this.typeDropdown = typeDropdown;
        this.titleLayout = titleLayout;
        this.descriptionLayout = descriptionLayout;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.firstAttachment = firstAttachment;
        this.secondAttachment = secondAttachment;
        this.attachmentContainer = attachmentContainer;
        this.rootLayout = rootLayout;
        this.removeButton = removeButton;
        this.dueDateLayout = dueDateLayout;
        this.dueDateInput = dueDateInput;
        this.errorView = errorView;
    }

    /**
     * Concrete subclasses implement this. The public non-final viewModel field is available to
     * hold the value.
     */
    public abstract void setViewModel(HomeworkFormViewModel viewModel);

}
