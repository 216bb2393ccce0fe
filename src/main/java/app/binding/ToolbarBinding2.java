/*
 * Keeps only the Toolbar of a layout in a public field; the AppBarLayout argument is accepted but
 * not stored.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public final Toolbar toolbar;

    public ToolbarBinding2(Object bindingComponent, View root, int localFieldCount,
                           AppBarLayout appBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }
}
