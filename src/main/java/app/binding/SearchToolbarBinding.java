/*
 * Holds the views of a search screen, together with the SearchViewModel kept in mViewModel. These
 * are the title and subtitle texts, a RecyclerView for results, a ProgressBar, the
 * TextInputEditText and the MaterialToolbar. Subclasses implement setViewModel to supply and bind
 * the model, and each public view field is final and assigned once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import institute.SearchViewModel;

public abstract class SearchToolbarBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextInputEditText inputText;
    public final MaterialToolbar toolbar;
    /**
     * This class declares no getter for the model and never writes it itself.
     */
    public SearchViewModel mViewModel;

    public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView subtitleView
        , RecyclerView recyclerView
        , ProgressBar progressBar
        , TextInputEditText inputText
        , TextInputLayout textLayout
        , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.inputText = inputText;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(SearchViewModel ViewModel);
}
