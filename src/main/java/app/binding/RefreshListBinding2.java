/*
 * Declares the abstract binding for a refreshable list with a title, a swipe-to-refresh container
 * and a list, bound to an AveragesViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import averages.AveragesViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public static final int NONE = 0;
  public final TextView titleView;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public AveragesViewModel model;
  public RefreshListBinding2(Object object, View view, int field0, TextView titleView, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(object, view, field0);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  /**
   * Abstract, so the concrete subclass decides how the model is stored and applied to the three
   * views.
   */
  public abstract void setModel(AveragesViewModel model);
}
