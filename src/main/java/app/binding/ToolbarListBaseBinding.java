/*
 * Abstract base for a toolbar-and-list layout with an extended floating action button, keeping the
 * bound MessageViewModel in mModel for subclasses that implement setModel. Its constructor also
 * accepts an AppBarLayout but stores only the fab, the list and the toolbar.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.omission.intent.MessageViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    // Views
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView list;
    public final Toolbar toolbar;

    // Values
    public MessageViewModel mModel;

    public ToolbarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ExtendedFloatingActionButton fab, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.list = list;
        this.toolbar = toolbar;
    }

    public abstract void setModel(MessageViewModel messageViewModel);
}
