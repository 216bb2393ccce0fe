/*
 * Holds the five views of an evaluation row and an untyped slot for its item. This base only
 * stores the views; filling them from the item is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the evaluation_list_item binding: an evaluation row with its title, date, value and
 * detail texts and the accessor image. The item is assigned through setVariable.
 */
public abstract class EvaluationListItemBinding extends ViewDataBinding {

    public final ImageView accessorImage;

    public final TextView dateView;

    public final TextView detailView;

    public final TextView titleView;

    public final TextView valueView;

    /**
     * Typed as Object, so any value is accepted here. Its real type is checked only by the code
     * that reads it.
     */
    public Object item;

    public EvaluationListItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView accessorImage,
                                     TextView dateView, TextView detailView, TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.accessorImage = accessorImage;
        this.dateView = dateView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
