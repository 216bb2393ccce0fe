package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.ListStateView;

/**
 * A {@link RecyclerView} binding to be bound to a {@link ListStateView} with a {@link
 * androidx.swiperefreshlayout.widget.SwipeRefreshLayout} and a {@link TextView} for caption.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
  /** Sets the list state shown by this binding. */
  @SuppressWarnings("EmptyMethod")
  public abstract void setListItem(ListStateView listItem);

  public static final int defaultId;

  static {
    defaultId = 0;
  }

  public SwipeListBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      TextView captionView,
      SwipeRefreshLayout refreshLayout,
      RecyclerView listView) {
    // The field count tells the base binding how many observables this layout can register.
    super(bindingComponent, root, localFieldCount);
    this.captionView = captionView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }

  public ListStateView listItem;
  public final TextView captionView;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView listView;
}
