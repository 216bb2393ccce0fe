/*
 * Abstract base binding for a layout with a toolbar, a list, several text views, an edit field, a
 * save button and a toggle group. Its constructor accepts twenty-one views and stores ten as
 * public final fields. The app bar, the caption and error texts, the input layout, the top and
 * bottom views, and the five individual MaterialButtons are passed in but not kept. Binding an
 * AverageCalculatorPresenter is left to subclasses through setProfile.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanrovex.AverageCalculatorPresenter;

public abstract class ProfileEditBinding extends ViewDataBinding {
    
        public final Button saveButton;
        public final TextView nameTextView;
        public final TextView roleTextView;
        public final TextView instituteTextView;
        public AverageCalculatorPresenter mPendingProfile;
        public final RecyclerView recyclerView;
        public final TextView titleTextView;
        /**
         * This is the only stored handle on the five MaterialButtons, which are not kept
         * individually.
         */
        public final MaterialButtonToggleGroup toggleGroup;
        public final TextView statusTextView;
        public final Toolbar toolbar;
        public final TextInputEditText inputEditText;
    
    /**
     * Arguments are positional: a subclass passing two same-typed views in swapped order would
     * compile and store them in the wrong fields.
     */
    public ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , Button saveButton
        , TextView nameTextView
        , TextView captionTextView
        , TextView roleTextView
        , TextView instituteTextView
        , MaterialButton months1ButtonView
        , MaterialButton months2ButtonView
        , MaterialButton months6ButtonView
        , MaterialButton yearButton
        , MaterialButton allButton
        , RecyclerView recyclerView
        , TextInputLayout inputLayout
        , TextView titleTextView
        , TextView errorTextView
        , MaterialButtonToggleGroup toggleGroup
        , TextView statusTextView
        , Toolbar toolbar
        , TextInputEditText inputEditText
        , View topView
        , View bottomView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameTextView = nameTextView;
        this.roleTextView = roleTextView;
        this.instituteTextView = instituteTextView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.toggleGroup = toggleGroup;
        this.statusTextView = statusTextView;
        this.toolbar = toolbar;
        this.inputEditText = inputEditText;
    }
    
    
    /**
     * This sets the pending view model.
     * @param pendingProfile The pending view model to bind to.
     */
    public abstract void setProfile(AverageCalculatorPresenter pendingProfile);
}
