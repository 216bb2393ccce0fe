/*
 * Keeps the addressee selector's interactive views for the screen code: the two spinners, the
 * search field, and the list with its container. It also holds the view model the concrete binding
 * binds them to. The concrete subclass supplies every view in layout order and implements
 * setViewModel, the only method declared here that changes the bound model.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rensato.callbacks.RensaToBindings;

/**
 * Base for the addressee selector screen (addressee_selector_activity): two spinners, a search
 * field and the addressee list, bound to a RensaToBindings held in mViewModel.
 */
public abstract class SpinnerHostImpl extends ViewDataBinding {
    public final Spinner kretaClassSpinner;
    public final FrameLayout listContainer;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchEditText;
    public final Spinner addresseeTypeSpinner;

    /**
     * This is a plain field, so writing it directly does not by itself trigger a rebind.
     */
    public RensaToBindings mViewModel;

    /**
     * The barrier, divider, search input layout, toolbar and app bar are taken only for argument order.
     */
    public SpinnerHostImpl(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier,
            Spinner kretaClassSpinner, View divider, FrameLayout listContainer, RecyclerView recyclerView,
            TextInputEditText searchEditText, TextInputLayout searchTextInputLayout, Toolbar toolbar,
            Spinner addresseeTypeSpinner, AppBarLayout appBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.kretaClassSpinner = kretaClassSpinner;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.addresseeTypeSpinner = addresseeTypeSpinner;
    }

    /**
     * Abstract, so each layout's binding applies the model to its own views.
     */
    public abstract void setViewModel(RensaToBindings viewModel);
}
