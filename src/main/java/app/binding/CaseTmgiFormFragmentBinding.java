/*
 * Declares the TMGI form's view references and a slot for its TmgiFormView. A subclass supplies
 * the inflated views through the constructor and implements setViewModel to decide how the model
 * reaches them. The base stores each view once and changes none of them, so every later update to
 * the form goes through the subclass's bindings.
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

import app.raldator.TmgiFormView;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;

/**
 * Base binding of the TMGI (absence justification) request form, case_tmgi_form_fragment.
 * Parameters follow CaseRequestBindingImpl's slot order.
 */
public abstract class CaseTmgiFormFragmentBinding extends ViewDataBinding {
    /**
     * Two add buttons, each with its own label. Subclasses reach the form's views only through
     * these final fields, which are fixed for the life of the binding.
     */
    public final MaterialButton addButton;
    public final TextView addLabel;
    public final MaterialButton addButton2;
    public final TextView addLabel2;
    public final MaterialButton cancelButton;
    public final AutoCompleteTextView typeDropdown;
    public final TextInputLayout caseTypeLayout;
    public final TextInputLayout endDateLayout;
    public final TextInputEditText endDateInput;
    public final TextInputEditText reasonInput;
    public final TextInputLayout reasonLayout;
    public final AttachmentView attachmentView;
    public final NestedScrollView scrollView;
    public final AttachmentView attachmentView2;
    public final ProgressBar progressBar;
    public final FrameLayout progressLayout;
    public final ConstraintLayout contentLayout;
    public final MaterialButton submitButton;
    public final TextInputLayout startDateLayout;
    public final TextInputEditText startDateInput;
    public final TextView titleText;

    /**
     * Holds the view model once something assigns it and is null before that; this base never
     * reads it.
     */
    public TmgiFormView viewModel;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding and keeps
     * each view as given. The arguments are positional and several share a type, such as the
     * TextInputLayout and TextInputEditText pairs. A caller that passes them out of order
     * therefore gets swapped views, and the compiler cannot catch it.
     */
    public CaseTmgiFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialButton addButton, TextView addLabel, MaterialButton addButton2,
                                       TextView addLabel2, MaterialButton cancelButton,
                                       AutoCompleteTextView typeDropdown, TextInputLayout caseTypeLayout,
                                       TextInputLayout endDateLayout, TextInputEditText endDateInput,
                                       TextInputEditText reasonInput, TextInputLayout reasonLayout,
                                       AttachmentView attachmentView, NestedScrollView scrollView,
                                       AttachmentView attachmentView2, ProgressBar progressBar,
                                       FrameLayout progressLayout, ConstraintLayout contentLayout,
                                       MaterialButton submitButton, TextInputLayout startDateLayout,
                                       TextInputEditText startDateInput, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addLabel = addLabel;
        this.addButton2 = addButton2;
        this.addLabel2 = addLabel2;
        this.cancelButton = cancelButton;
        this.typeDropdown = typeDropdown;
        this.caseTypeLayout = caseTypeLayout;
        this.endDateLayout = endDateLayout;
        this.endDateInput = endDateInput;
        this.reasonInput = reasonInput;
        this.reasonLayout = reasonLayout;
        this.attachmentView = attachmentView;
        this.scrollView = scrollView;
        this.attachmentView2 = attachmentView2;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.startDateLayout = startDateLayout;
        this.startDateInput = startDateInput;
        this.titleText = titleText;
    }

    /**
     * Left to the subclass, which decides how the model is stored and when the views are refreshed
     * from it.
     */
    public abstract void setViewModel(TmgiFormView viewModel);
}
