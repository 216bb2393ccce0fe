/*
 * Abstract binding for a list screen with a toolbar, a RecyclerView and an extended floating
 * action button. It holds an OmissionsBySubjectViewModel and leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.omission2.OmissionsBySubjectViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public OmissionsBySubjectViewModel viewModel;

    /**
     * The AppBarLayout argument is not kept in a field. Only the button, the list and the toolbar
     * are exposed to callers.
     */
    public RecyclerListBinding3(Object obj, View view, int i, AppBarLayout appBarLayout, ExtendedFloatingActionButton extendedFloatingActionButton, RecyclerView recyclerView2, Toolbar toolbar2) {
        super(obj, view, i);
        this.fab = extendedFloatingActionButton;
        this.recyclerView = recyclerView2;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(OmissionsBySubjectViewModel omissionsBySubjectViewModel);
}
