/*
 * Declares the view handles and the page-data variable for a screen with an app bar, a
 * swipe-refreshable list and two included layouts. A concrete subclass supplies setPageData and
 * the rebinding logic.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import certification.CertificationDetailsViewModel;

/**
 * Abstract base for bindings of this layout. It only stores the views it is given, so all value
 * binding happens in subclasses.
 */
public abstract class AppBarListBinding extends ViewDataBinding {
  //region binding variables

  @SuppressWarnings("EmptyMethod")
  public abstract void setPageData(CertificationDetailsViewModel pageData);

  /**
   * This is the last page data handed to the binding. This class declares the setter but never
   * writes or reads this field itself.
   */
  public CertificationDetailsViewModel pageData;
  //endregion

  //region fields
  public AppBarListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      AppBarLayout appBar,
      LabelTextBinding contentBinding,
      BannerBinding2 navBinding,
      RecyclerView list,
      SwipeRefreshLayout refreshLayout,
      MaterialToolbar toolbar) {
    // The local field count tells the superclass how many observable slots a subclass may
    // register.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    // contentBinding and navBinding are bindings of included layouts. They are kept so their views
    // can be reached through this binding.
    this.contentBinding = contentBinding;
    this.navBinding = navBinding;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public final AppBarLayout appBar;
  public final LabelTextBinding contentBinding;
  public final BannerBinding2 navBinding;
  public final RecyclerView list;
  public final SwipeRefreshLayout refreshLayout;
  public final MaterialToolbar toolbar;
  //endregion
}
