/*
 * Holds a scrolling content layout's two buttons, its message text and an included
 * VisibilityFrameBinding, along with the ContentModel that concrete subclasses bind through
 * setContent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.tests.ui.ContentModel;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public static final int NONE = 0;
    /**
     * ConstraintLayout
     */
    public final ConstraintLayout root;
    /**
     * VisibilityFrameBinding
     */
    public final VisibilityFrameBinding visibilityBinding;
    /**
     * MaterialButton
     */
    public final MaterialButton firstButton;
    /**
     * TextView
     */
    public final TextView messageView;
    /**
     * MaterialButton
     */
    public final MaterialButton secondButton;
    /**
     * Last content given to setContent; null until set.
     */
    public ContentModel mContent;

    public ScrollContentBinding(Object component, View root, int localFieldCount, FrameLayout frame,
        ConstraintLayout constraintLayout, VisibilityFrameBinding visibilityBinding,
        MaterialButton firstButton, ScrollView scrollView, TextView message,
        MaterialButton secondButton, TextView footer) {
        super(component, root, localFieldCount);
        // The constructor parameter root shadows this field, so this stores the ConstraintLayout
        // argument, not the root view given to super.
        this.root = constraintLayout;
        // Binding of the included frame, whose visibility is driven through its setVisible.
        this.visibilityBinding = visibilityBinding;
        this.firstButton = firstButton;
        this.messageView = message;
        this.secondButton = secondButton;
    }

    public abstract void setContent(ContentModel content);
}
