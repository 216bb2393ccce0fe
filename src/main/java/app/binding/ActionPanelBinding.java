/*
 * Abstract data-binding base that exposes the views of an action panel layout as final fields: a
 * button, a text view, a constraint layout and the nested binding of an included layout. A
 * generated subclass finds the views, passes them to this constructor, and implements setModel to
 * bind a DktViewModel onto them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dkt.DktViewModel;

public abstract class ActionPanelBinding extends ViewDataBinding {
    public static final int EMPTY_ID = 0;
    public final MaterialButton button;
    public final TextView textView;
    public final ConstraintLayout contentLayout;
    /**
     * This is a binding object rather than a view, so the included layout's own views are reached
     * through its fields.
     */
    public final VisibilityFrameBinding includedLayout;
    public DktViewModel model;

    public abstract void setModel(DktViewModel dktViewModel);

    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, VisibilityFrameBinding emptyStateBinding, MaterialButton materialButton, ScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView2;
        this.contentLayout = constraintLayout;
        this.includedLayout = emptyStateBinding;
        this.button = materialButton;
    }

}
