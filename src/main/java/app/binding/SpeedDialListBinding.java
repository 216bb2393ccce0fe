/*
 * Abstract base for bindings of a list layout with a speed-dial button, a status text, a
 * SwipeRefreshLayout and a RecyclerView. It keeps final references to those views from the
 * subclass constructor and holds a nullable ListViewModel that subclasses set through
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.leinardi.android.speeddial.SpeedDialView;

import app.cases.ui.ListViewModel;

public abstract class SpeedDialListBinding extends ViewDataBinding {
  public final SpeedDialView speedDial;
  public final TextView statusText;
  public final SwipeRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  @androidx.annotation.Nullable
  public ListViewModel viewModel;
  public SpeedDialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpeedDialView speedDial, View dimmer, TextView statusText, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedDial = speedDial;
    this.statusText = statusText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }
  public abstract void setViewModel(@androidx.annotation.Nullable
      ListViewModel viewModel);
  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }
}
