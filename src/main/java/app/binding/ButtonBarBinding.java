/*
 * Holds the views of a dialog-style layout with a toolbar, a message text and three buttons. It
 * also holds the ButtonModel that concrete subclasses receive through setButtonModel and bind into
 * those views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.models.ButtonModel;

public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * MaterialButton
     */
    public final MaterialButton positiveButton;
    /**
     * MaterialButton
     */
    public final MaterialButton negativeButton;
    /**
     * MaterialButton
     */
    public final MaterialButton neutralButton;
    /**
     * TextView
     */
    public final TextView messageView;
    /**
     * Toolbar
     */
    public final Toolbar toolbar;
    /**
     * Last model given to setButtonModel; this abstract class only declares it and never reads it.
     */
    public ButtonModel mButtonModel;

    public ButtonBarBinding(Object component, View root, int localFieldCount,
        AppBarLayout appBarLayout, MaterialButton positiveButton, MaterialButton negativeButton,
        MaterialButton neutralButton, ConstraintLayout constraintLayout, TextView message,
        NestedScrollView nestedScrollView, TextView footer, Toolbar toolbar) {
        super(component, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        // The view passed as message is exposed under the name messageView.
        this.messageView = message;
        this.toolbar = toolbar;
    }

    public abstract void setButtonModel(ButtonModel buttonModel);
}
