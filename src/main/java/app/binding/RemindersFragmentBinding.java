/*
 * Abstract data-binding base for the reminders screen that holds the empty-state text, the
 * SwipeRefreshLayout and the RecyclerView. setModel is left to a generated subclass, which binds a
 * ReminderListModel. The static inflate method creates the binding from the reminders_fragment
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.obroria.guardian.R;
import app.ui.reminder.ReminderListModel;

public abstract class RemindersFragmentBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public ReminderListModel model;

    public abstract void setModel(ReminderListModel reminderListModel);

    public RemindersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View reminderContainer, TextView emptyText2, SwipeRefreshLayout refreshLayout2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText2;
        this.refreshLayout = refreshLayout2;
        this.recyclerView = recyclerView2;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. The result is cast, so the
     * layout's generated binding must be a RemindersFragmentBinding.
     */
    public static RemindersFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // only the static field read matters; its value is unused
        androidx.databinding.DataBindingComponent ignored = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (RemindersFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reminders_fragment, root, attachToRoot, null);
    }
}
