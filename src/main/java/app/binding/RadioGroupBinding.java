/*
 * Abstract binding for a layout built around a RadioGroup inside a ConstraintLayout. It holds a
 * ThemeViewModel and leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeViewModel;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout container;
    public final RadioGroup radioGroup;

    public ThemeViewModel viewModel;

    /**
     * Only the RadioGroup and the container are kept as fields. The three RadioButtons and the
     * TextView passed in are not stored.
     */
    public RadioGroupBinding(Object obj, View view, int i, RadioButton radioButton, RadioGroup radioGroup2, RadioButton radioButton2, RadioButton radioButton3, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.radioGroup = radioGroup2;
        this.container = constraintLayout;
    }

    public abstract void setViewModel(ThemeViewModel themeViewModel);
}
