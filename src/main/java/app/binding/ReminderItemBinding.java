/*
 * Abstract base for a reminder row that stores three text views and keeps the bound ReminderItem
 * in mItem. It declares no setter, and its constructor only forwards the component, root and
 * observer-slot count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.local.reminder.ReminderItem;

public abstract class ReminderItemBinding extends ViewDataBinding {

    // Views
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;

    // Values
    public ReminderItem mItem;

    public ReminderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textOne, TextView textTwo, TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }
}
