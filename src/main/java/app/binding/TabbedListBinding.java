/*
 * Abstract binding base for a tabbed list screen driven by a MessageView presenter. The
 * constructor keeps the title, tab layout, content area, empty text, add button, progress bar,
 * refresh layout and list, and a concrete binding implements setPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.message.MessageView;

public abstract class TabbedListBinding extends ViewDataBinding {

  public static final int NO_ID = 0;

    /**
     * The base constructor leaves this null.
     */
    public MessageView presenter;

    public final TextView title;

    public final TabLayout tabLayout;

    public final ConstraintLayout contentLayout;

    public final TextView emptyText;

    public final FloatingActionButton addButton;

    public final ProgressBar progressBar;

    public final SwipeRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

  /**
   * The three TabItem arguments and view1 are not kept as fields. textView is stored as title.
   */
  public TabbedListBinding(Object obj, View view, int i2, TabItem about, View view1, TextView textView, TabItem loader2, TabLayout tabLayout, ConstraintLayout contentLayout, TextView emptyText, FloatingActionButton addButton, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TabItem customLoader2) {
    super(obj, view, i2);
      this.title = textView;
      this.tabLayout = tabLayout;
      this.contentLayout = contentLayout;
      this.emptyText = emptyText;
      this.addButton = addButton;
      this.progressBar = progressBar;
      this.refreshLayout = refreshLayout;
      this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(MessageView presenter);
}
