/*
 * Abstract binding base that holds an icon and four other views, all typed as Object, plus a
 * mutable item slot. Its two constructors take different view types: one takes an ImageView icon
 * with two plain Views and two TextViews, the other takes five TextViews. Callers must cast the
 * fields back to the type their layout supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public final Object icon;

    public final Object firstView;

    /**
     * Neither constructor sets this field, so it stays null until it is assigned.
     */
    public Object item;

    public final Object secondView;

    public final Object thirdView;

    public final Object fourthView;
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
        View firstView, View secondView, TextView thirdView, TextView fourthView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
    public IconTextBinding(Object bindingComponent, View root, int localFieldCount, TextView firstView,
        TextView secondView, TextView thirdView, TextView fourthView, TextView icon) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.icon = icon;
    }

}
