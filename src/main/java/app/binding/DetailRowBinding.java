/*
 * Abstract holder for a detail row's views: a nested header binding and four text views for title,
 * subtitle, date and value. The constructor also accepts two barriers and a divider but does not
 * keep them, so they cannot be reached through this class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class DetailRowBinding extends ViewDataBinding {

    /**
     * The included header has its own binding, so its inner views are reached through this object
     * rather than as fields here.
     */
    public final ItemAccessorBinding headerBinding;
    public final TextView dateText;
    public final TextView valueText;
    public final TextView titleText;
    public final TextView subtitleText;

    public DetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemAccessorBinding headerView
        , Barrier leftBarrier
        , Barrier rightBarrier
        , TextView titleText
        , TextView subtitleText
        , View divider
        , TextView dateText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }
}
