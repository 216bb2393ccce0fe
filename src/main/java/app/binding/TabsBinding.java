/*
 * Abstract binding base for a layout with a tab bar. The subclass maps all views and passes them
 * in, but only the tab container and the TabLayout are kept as fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsBinding extends ViewDataBinding {

    public static final int DEFAULT_TAB = 0;

    public final ConstraintLayout tabContainer;
    public final TabLayout tabLayout;

    public TabsBinding(
        Object component,
        View root,
        int localFieldCount,
        TabItem firstTab,
        ConstraintLayout tabContainer,
        FragmentContainerView fragmentContainer,
        TabLayout tabLayout,
        TabItem secondTab
    ) {
        // localFieldCount is the number of observed fields the parent tracks.
        super(component, root, localFieldCount);
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
    }
}
