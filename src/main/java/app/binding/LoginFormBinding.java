/*
 * Exposes the two text inputs, the submit button and the toolbar of a login form as public fields.
 * Binding a PersonalDataInputView is left to subclasses through setModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ui.personaldata.internal.PersonalDataInputView;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final TextInputEditText emailInput;
    public final MaterialButton submitButton;
    public final TextInputEditText passwordInput;
    public final Toolbar loginToolbar;
    public PersonalDataInputView mModel;

    /**
     * Only four of the eight view arguments are kept. appBar, both TextInputLayout arguments and
     * nestedScrollView are accepted but not stored, so no field of this class reaches them.
     */
    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount,
                            AppBarLayout appBar, TextInputLayout emailTextInput,
                            TextInputEditText emailInput, NestedScrollView nestedScrollView,
                            MaterialButton submitButton, TextInputEditText passwordInput,
                            TextInputLayout passwordTextInput, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.loginToolbar = toolbar;
    }

    /**
     * Implementations receive the model through this method; this class itself never assigns
     * mModel.
     */
    public abstract void setModel(PersonalDataInputView model);
}
