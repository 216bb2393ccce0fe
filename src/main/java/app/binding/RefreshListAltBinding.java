package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelvarix.ItemModel;

public abstract class RefreshListAltBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final TextView titleView;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public ItemModel model;
  /**
   * Same shape as RefreshListBinding2 but bound to an ItemModel; the three views are fixed once
   * constructed.
   */
  public RefreshListAltBinding(Object object, View view, int field0, TextView titleView,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(object, view, field0);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setModel(ItemModel model);
}
