/*
 * Abstract base that AboutBinding extends: it stores the list, the root ConstraintLayout and the
 * title text view, and keeps the current AboutViewModel in mModel. The root field here is the
 * ConstraintLayout passed in, separate from the View given to ViewDataBinding. setModel is left to
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.main.callbacks.AboutViewModel;

public abstract class RecyclerInfoBinding extends ViewDataBinding {

    // Views
    public final RecyclerView list;
    public final ConstraintLayout root;
    public final TextView title;

    // Values
    public AboutViewModel mModel;

    public static final int NO_ID = 0;

    public RecyclerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ConstraintLayout root, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.root = root;
        this.title = title;
    }

    public abstract void setModel(AboutViewModel aboutViewModel);
}
