/*
 * Abstract data-binding base for a form screen with text inputs, a dropdown, two checkboxes and a
 * save button, bound to a FormPresenter. The constructor receives the layout's views by position
 * and keeps the editable fields, buttons, panel and toolbar as public finals so callers can reach
 * them. The concrete binding implements setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.form.FormPresenter;

public abstract class InputFormBinding extends ViewDataBinding {

    public final CheckBox optionCheckBox;

    public final MaterialButton saveButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText valueInput;

    public final TextInputEditText noteInput;

    public final TextInputEditText dateInput;

    public final TextView statusView;

    public final TextInputEditText firstnameOfBirthInput;

    public final TextInputEditText subjectInput;

    public final AutoCompleteTextView categoryDropdown;

    public final TextInputEditText detailInput;

    public final CheckBox archiveCheckBox;

    public final FrameLayout panel;

    public final TextInputEditText amountInput;

    public final TextInputEditText commentInput;

    public final Toolbar toolbar;

    /**
     * The bound presenter; setViewModel is the entry point for changing it.
     */
    public FormPresenter viewModel;

    public InputFormBinding(Object obj, View view, int i, AppBarLayout appBarLayout, CheckBox checkBox, FrameLayout frameLayout, MaterialButton materialButton, TextInputLayout textInputLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText3, TextInputLayout textInputLayout4, TextInputEditText textInputEditText4, TextView textView, TextInputLayout textInputLayout5, TextInputEditText textInputEditText5, TextInputLayout textInputLayout6, TextInputEditText textInputEditText6, AutoCompleteTextView autoCompleteTextView, TextInputLayout textInputLayout7, NestedScrollView nestedScrollView, TextInputLayout textInputLayout8, TextInputEditText textInputEditText7, CheckBox checkBox2, FrameLayout frameLayout2, TextInputLayout textInputLayout9, TextInputEditText textInputEditText8, TextInputLayout textInputLayout10, TextInputEditText textInputEditText9, TextView textView2, Toolbar toolbar, TextView textView3) {
        // Arguments are matched by position, so their order must stay aligned with the subclass
        // call. The first CheckBox becomes optionCheckBox and the second archiveCheckBox;
        // textInputEditText7 becomes detailInput, while 8 and 9 become amountInput and
        // commentInput.
        super(obj, view, i);
        this.optionCheckBox = checkBox;

        this.saveButton = materialButton;

        this.nameInput = textInputEditText;

        this.valueInput = textInputEditText2;

        this.noteInput = textInputEditText3;

        this.dateInput = textInputEditText4;

        // statusView is the first TextView argument, not the later textView2 or textView3.
        this.statusView = textView;

        this.firstnameOfBirthInput = textInputEditText5;

        this.subjectInput = textInputEditText6;

        this.categoryDropdown = autoCompleteTextView;

        this.detailInput = textInputEditText7;

        this.archiveCheckBox = checkBox2;

        this.panel = frameLayout2;

        this.amountInput = textInputEditText8;

        this.commentInput = textInputEditText9;

        this.toolbar = toolbar;
    }

    /**
     * Implemented by the concrete binding, which accepts the new FormPresenter for this layout.
     */
    public abstract void setViewModel(FormPresenter formPresenter);
}
