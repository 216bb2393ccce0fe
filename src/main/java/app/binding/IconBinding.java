/*
 * Keeps the views of an icon layout as public final fields on a ViewDataBinding subclass: a
 * ConstraintLayout, an AppCompatImageView, an ImageView and a TextView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public static final int NO_ID_VALUE = 0;

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final TextView labelView;

    /**
     * Passes the binding arguments on to ViewDataBinding and stores the views, with background
     * kept as rootLayout and title kept as labelView.
     */
    public IconBinding(Object bindingComponent, View root, int localFieldCount,
                       ConstraintLayout background, AppCompatImageView icon, ImageView image,
                       TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = background;
        this.iconView = icon;
        this.imageView = image;
        this.labelView = title;
    }
}
