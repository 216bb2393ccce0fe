/*
 * Abstract binding base for a pull-to-refresh list tied to a NotesViewModel presenter. It holds a
 * text view, the refresh layout and the recycler view, and a concrete binding implements
 * setPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.fragment.NotesViewModel;

public abstract class RefreshListBinding5 extends ViewDataBinding {

  public static final int NO_ID = 0;

  public NotesViewModel presenter;

    public final TextView textView;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * view1 is accepted but not stored. The other three views map to fields in argument order.
   */
  public RefreshListBinding5(Object obj, View view, int i2, View view1, TextView textView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(obj, view, i2);
    this.textView = textView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(NotesViewModel presenter);
}
