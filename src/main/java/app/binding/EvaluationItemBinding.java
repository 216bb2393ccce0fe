/*
 * Abstract binding for a swipeable list row that stores a title text view, a subtitle text view
 * and a SwipeLayout, and exposes an ImaginaryEvaluationModel.ItemModel item variable.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class EvaluationItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final SwipeLayout swipeLayout;
    public final TextView subtitleView;

    /**
     * Row data, public and mutable; nothing in this class assigns or reads it, so no view updates
     * when it changes here.
     */
    public ImaginaryEvaluationModel.ItemModel item;

    public EvaluationItemBinding(Object obj, View root, int localFieldCount, TextView titleView, SwipeLayout swipeLayout, TextView subtitleView, LinearLayout deleteButton, LinearLayout editButton) {
        super(obj, root, localFieldCount);
        this.titleView = titleView;
        this.swipeLayout = swipeLayout;
        this.subtitleView = subtitleView;
    }
}
