/*
 * Abstract binding base for a summary row. It stores label, detail and value text views given by a
 * subclass, and exposes a mutable itemModel field holding an
 * AccessControlSystemViewModel.ListItem.AccessControlSystemItem.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.accesscontrol2.AccessControlSystemViewModel;

public abstract class SummaryBinding extends ViewDataBinding {

    public AccessControlSystemViewModel.ListItem.AccessControlSystemItem itemModel;
    public final TextView labelView;
    public final TextView detailView;
    public final TextView valueView;

    public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelView, TextView detailView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.detailView = detailView;
        this.valueView = valueView;
    }
}
