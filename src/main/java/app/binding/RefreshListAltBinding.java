/*
 * Declares the abstract binding for a refreshable list layout with a title, a swipe-to-refresh
 * container and a list, plus an ItemModel variable set through setModel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import pelvarix.ItemModel;
import hu.obroria.guardian.R;

public abstract class RefreshListAltBinding extends ViewDataBinding {
  public static final int NONE = 0;
  public final TextView titleView;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public ItemModel model;
  public RefreshListAltBinding(Object object, View view, int field0, TextView titleView,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(object, view, field0);
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  /**
   * Concrete subclasses decide how the model reaches the three views.
   */
  public abstract void setModel(ItemModel model);
  /**
   * Inflates the class masters layout without a binding component.
   */
  public static RefreshListAltBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds only when the binding created for this layout is a RefreshListAltBinding;
    // otherwise it throws ClassCastException.
    return (RefreshListAltBinding) ViewDataBinding.inflateInternal(inflater, R.layout.class_masters_fragment, root, attachToRoot, null);
  }
}
