/*
 * Declares the views and the form-data variable for a form with email and password inputs, their
 * error and hint labels, and a submit button. A concrete subclass implements setFormData and binds
 * the values.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import covid.ui.CovidFormView;

public abstract class FormBinding extends ViewDataBinding {
  //region binding variables

  @SuppressWarnings("EmptyMethod")
  public abstract void setFormData(CovidFormView formData);

  /**
   * Current form state. This base class declares it but never reads or writes it.
   */
  public CovidFormView formData;
  //endregion

  //region fields
  public FormBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppBarLayout appLayout,
      TextInputLayout emailTextInputLayout,
      TextInputEditText emailInput,
      TextView emailError,
      TextView emailHint,
      TextView passwordError,
      NestedScrollView scrollLayout,
      TextInputEditText passwordInput,
      TextInputLayout passwordTextInputLayout,
      TextView passwordHint,
      MaterialButton submitButton,
      Toolbar toolbar,
      TextView formHint) {
    // Thirteen views are passed in, but only six are kept as fields: both inputs, both error
    // labels, the submit button and the toolbar. The app bar, input layouts, hints, scroll view
    // and form hint are not stored.
    super(bindingComponent, root, localFieldCount);
    this.emailInput = emailInput;
    this.emailError = emailError;
    this.passwordError = passwordError;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public final TextInputEditText emailInput;
  public final TextView emailError;
  public final TextView passwordError;
  public final TextInputEditText passwordInput;
  public final MaterialButton submitButton;
  public final Toolbar toolbar;
  //endregion
}
