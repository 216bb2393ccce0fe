/*
 * Abstract data-binding base for a screen with a toolbar, three image buttons, a list and several
 * text views, bound to a ListViewModel. It stores view references for callers and leaves binding
 * logic and setViewModel to the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.ListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {

    public final ImageButton firstButton;

    public final ImageButton secondButton;

    public final ImageButton thirdButton;

    public final TextView titleView;

    public final MaterialToolbar toolbar;

    public final RecyclerView recyclerView;

    public final FrameLayout container;

    public final TextView descriptionView;

    public final TextView footerView;

    public ListViewModel viewModel;

    public ToolbarRecyclerBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, TextView textView, MaterialCardView materialCardView, MaterialToolbar materialToolbar, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Views are matched by position: descriptionView takes textView2, while footerView takes
        // the last TextView argument, textView5.
        super(obj, view, i);

        this.firstButton = imageButton;

        this.secondButton = imageButton2;

        this.thirdButton = imageButton3;

        this.titleView = textView;

        this.toolbar = materialToolbar;

        this.recyclerView = recyclerView;

        this.container = frameLayout;

        this.descriptionView = textView2;

        this.footerView = textView5;
    }

    /**
     * The concrete binding implements this to accept a new ListViewModel.
     */
    public abstract void setViewModel(ListViewModel listViewModel);
}
