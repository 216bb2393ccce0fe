/*
 * Keeps a menu row's container, icon and text views under field names that differ from the
 * constructor's parameters. The container goes to secondaryView, the image to primaryView and the
 * text to countView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * An about-menu row: its icon and its text; the row item is set as a plain variable.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    public final ConstraintLayout secondaryView;
    public final ImageView primaryView;
    public final TextView countView;
    /**
     * The untyped row item, which this base never reads.
     */
    public Object rootData;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ImageView image
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryView = container;
        this.primaryView = image;
        this.countView = text;
    }
}
