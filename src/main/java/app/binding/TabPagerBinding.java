/*
 * Declares a tab layout, its view pager and the selected tab model for a tabbed screen. Subclasses
 * implement setSelectedTab and do the binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import tabs.TabModel;

public abstract class TabPagerBinding extends ViewDataBinding {
  @SuppressWarnings("EmptyMethod")
  public abstract void setSelectedTab(TabModel selectedTab);

  public static final int defaultTabId;

  static {
    defaultTabId = 0;
  }

  /**
   * The divider is accepted but not stored. Only the pager and the tab layout become fields.
   */
  public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, View divider, ViewPager viewPager, TabLayout tabLayout) {
    super(bindingComponent, root, localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * The selected tab is set through setSelectedTab in subclasses. This base class never reads it.
   */
  public TabModel selectedTab;
  public final ViewPager viewPager;
  public final TabLayout tabLayout;
}
