/*
 * Abstract data-binding base for an app bar layout, exposing its frame container, title view and
 * toolbar as final fields. It holds an AppVersionInfo view model that a subclass receives through
 * the abstract setViewModel and binds into those views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import appinfo.AppVersionInfo;

public abstract class ToolbarBinding extends ViewDataBinding {


    public abstract void setViewModel(AppVersionInfo viewModel);

    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout bar
        , FrameLayout container
        , TextView titleView
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    public AppVersionInfo viewModel;
    public final FrameLayout container;
    public final TextView titleView;
    public final Toolbar toolbar;

}
