/*
 * Abstract base binding for a form with title texts, two edit fields, a switch, a submit button
 * and an error text inside a container. Its constructor accepts fifteen views and stores twelve;
 * firstInputLayout, thirdInputLayout and thirdErrorTextView are passed in but not kept. Applying a
 * LoginViewModel is left to subclasses through setSettings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginViewModel;

public abstract class SettingsFormBinding extends ViewDataBinding {
    
        public final TextView titleTextView;
        public final TextView subtitleTextView;
        public final TextInputEditText inputEditText;
        public LoginViewModel mPendingSettings;
        public final ConstraintLayout formLayout;
        public final TextView labelTextView;
        public final TextView hintTextView;
        public final MaterialButton submitButton;
        public final TextInputLayout inputLayout;
        public final TextView errorTextView;
        public final FrameLayout container;
        public final SwitchMaterial toggleSwitch;
        /**
         * Both edit fields are kept, but of the three input layouts only inputLayout is stored.
         */
        public final TextInputEditText secondInputEditText;
    
    /**
     * Arguments are positional. Many share the type TextView or TextInputLayout, so a swapped
     * order in a subclass call would compile and bind the wrong views.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTextView
        , TextView subtitleTextView
        , ConstraintLayout formLayout
        , TextInputLayout firstInputLayout
        , TextView labelTextView
        , TextView hintTextView
        , MaterialButton submitButton
        , TextInputEditText inputEditText
        , TextInputLayout inputLayout
        , TextView errorTextView
        , FrameLayout container
        , SwitchMaterial toggleSwitch
        , TextInputEditText secondInputEditText
        , TextInputLayout thirdInputLayout
        , TextView thirdErrorTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.formLayout = formLayout;
        this.labelTextView = labelTextView;
        this.hintTextView = hintTextView;
        this.submitButton = submitButton;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.errorTextView = errorTextView;
        this.container = container;
        this.toggleSwitch = toggleSwitch;
        this.secondInputEditText = secondInputEditText;
    }
    
    
    /**
     * This sets the pending view model.
     * @param pendingSettings The pending view model to bind to.
     */
    public abstract void setSettings(LoginViewModel pendingSettings);
}
