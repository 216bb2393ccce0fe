/*
 * Abstract base for bindings of a refreshable list layout. It keeps final references to an
 * included action-area binding, a status text, a SwipeRefreshLayout and a RecyclerView, all passed
 * in by a subclass constructor. It also holds a nullable LoadingState that subclasses store
 * through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ui.ellavan.LoadingState;

public abstract class RefreshableListBinding2 extends ViewDataBinding {
  public final VisibilityFrameBinding actionView;
  public final TextView statusText;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  @androidx.annotation.Nullable
  public LoadingState viewModel;
  public RefreshableListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      VisibilityFrameBinding actionView, View dimmer, TextView statusText,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  public abstract void setViewModel(@androidx.annotation.Nullable
      LoadingState viewModel);
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }
}
