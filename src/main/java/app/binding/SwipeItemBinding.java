/*
 * Abstract base for a swipeable list row. It holds the SwipeLayout, a content ConstraintLayout, an
 * actions LinearLayout, an image, six text views and a nested ItemAccessorBinding. It defines no
 * bound values or setters, and the constructor forwards the component, root and observer-slot
 * count to ViewDataBinding and stores the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SwipeItemBinding extends ViewDataBinding {

    // Views
    public final LinearLayout actionsLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    /**
     * Unlike the other fields, this one holds a binding object rather than a view, so its own
     * views are reached through it.
     */
    public final ItemAccessorBinding itemAccessor;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final SwipeLayout swipeLayout;
    public final TextView tertiaryText;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textSix;

    /**
     * The parameter order differs from the field order, so callers must pass views by position
     * exactly as listed here.
     */
    public SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout contentLayout, LinearLayout actionsLayout, TextView primaryText, ItemAccessorBinding itemAccessor, TextView secondaryText, SwipeLayout swipeLayout, TextView tertiaryText, LinearLayout actionsLayout2, TextView textFour, TextView textFive, TextView textSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.primaryText = primaryText;
        this.itemAccessor = itemAccessor;
        this.secondaryText = secondaryText;
        this.swipeLayout = swipeLayout;
        this.tertiaryText = tertiaryText;
        this.actionsLayout = actionsLayout2;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
}
