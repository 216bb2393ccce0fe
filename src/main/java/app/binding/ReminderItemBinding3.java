/*
 * Holds the row's close button and four text views in public final fields, so adapter code can
 * reach them directly. There is no setter for reminder here, so the concrete binding assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.ellavan.EllaVanItem;

/**
 * Abstract base for a row showing a EllaVanItem. Subclasses fill reminder and bind the four
 * text views.
 */
public abstract class ReminderItemBinding3 extends ViewDataBinding {

    public final ImageButton closeButton;

    public final TextView titleView;

    public final TextView dateView;

    public final TextView timeView;

    public final TextView detailView;

    public EllaVanItem reminder;

    /**
     * The argument order must match the order in which the concrete subclass casts its bindings.
     * Four of the views are TextViews, so a swap would still compile.
     */
    public ReminderItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageButton closeButton, TextView titleView, TextView dateView,
                                TextView timeView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.detailView = detailView;
    }

}
