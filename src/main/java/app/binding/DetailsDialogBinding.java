/*
 * Abstract holder for a details dialog's views. It keeps the details container, the close button
 * and a model field. The content frame, subject and term texts and scroll view passed to the
 * constructor are dropped, and subclasses must provide setDetailsModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.language.LanguageViewModel;

public abstract class DetailsDialogBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block below and never changed.
     */
    public static final int NO_VALUE;
    public LanguageViewModel mdetailsModel;
    public final ConstraintLayout container;
    public final MaterialButton closeButton;

    static {
        NO_VALUE = 0;
    }

    public DetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentFrame
        , ConstraintLayout details
        , TextView subject
        , TextView term
        , MaterialButton closeButton
        , ScrollView main
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = details;
        this.closeButton = closeButton;
    }
    /**
     * Subclasses must implement this. The mdetailsModel field above is available for storing the
     * value.
     */
    public abstract void setDetailsModel(LanguageViewModel detailsModel);
}
