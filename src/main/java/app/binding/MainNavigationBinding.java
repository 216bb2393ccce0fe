/*
 * Exposes the main screen's bottom navigation, its toolbar with a navigation icon, and title and
 * subtitle texts, together with the AboutViewModel item bound to them. MainNavigationBindingImpl
 * supplies the views and, through setItem, copies the item's title and subtitle into the two text
 * views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.main.callbacks.AboutViewModel;
import hu.obroria.ellenorzo.util.view.AdvancedBottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {

    /**
     * AdvancedBottomNavigationView
     */
    public final AdvancedBottomNavigationView navigation;
    /**
     * Toolbar
     */
    public final Toolbar toolbar;
    /**
     * ImageButton
     */
    public final ImageButton navigationIcon;
    /**
     * TextView
     */
    public final TextView titleView;
    /**
     * TextView
     */
    public final TextView subtitleView;
    /**
     * Current item. MainNavigationBindingImpl reads title and subtitle from it in executeBindings,
     * and a null item leaves both texts null.
     */
    public AboutViewModel mItem;

    public MainNavigationBinding(Object component, View root, int localFieldCount,
        FragmentContainerView fragmentContainer,
        AdvancedBottomNavigationView navigation, Toolbar toolbar, ImageButton navigationIcon,
        TextView titleView, TextView subtitleView) {
        super(component, root, localFieldCount);
        this.navigation = navigation;
        this.toolbar = toolbar;
        this.navigationIcon = navigationIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setItem(AboutViewModel item);
}
