/*
 * Abstract data binding base for a form with title, subject, description and category inputs, a
 * spinner, create and cancel buttons, a progress bar and a toolbar, tied to a
 * BankAccountViewModel. The constructor receives the views that a concrete subclass has mapped
 * from the layout. It keeps them in public final fields, so screen code can reach each widget
 * directly. The model is supplied through setViewModel, which each concrete subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import bankaccount.BankAccountViewModel;

public abstract class EditFormBinding2 extends ViewDataBinding {

    public final TextView headerView;

    public final AppCompatEditText titleInput;

    public final AppCompatEditText subjectInput;

    public final AppCompatEditText descriptionInput;

    public final AppCompatEditText categoryInput;

    public final Spinner spinner;

    public final MaterialButton createButton;

    public final MaterialButton cancelButton;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    public BankAccountViewModel viewModel;

    /**
     * The parameter order must match the order in which the concrete subclass casts its mapped
     * bindings. Swapping two views of the same type would still compile but would bind the wrong
     * widget.
     */
    public EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                            AppBarLayout appBar, TextView headerView, TextView subtitleView, TextView formLabel,
                            AppCompatEditText titleInput, AppCompatEditText subjectInput,
                            AppCompatEditText descriptionInput, AppCompatEditText categoryInput,
                            TextView spinnerLabel, Spinner spinner, TextView spinnerHintView,
                            MaterialButton createButton, MaterialButton cancelButton,
                            TextView footerView, TextView noteView, ProgressBar progressBar,
                            Toolbar toolbar) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.titleInput = titleInput;
        this.subjectInput = subjectInput;
        this.descriptionInput = descriptionInput;
        this.categoryInput = categoryInput;
        this.spinner = spinner;
        this.createButton = createButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    /**
     * Each concrete subclass implements this. viewModel is public and non-final, so the value can
     * be stored there.
     */
    public abstract void setViewModel(BankAccountViewModel viewModel);

}
