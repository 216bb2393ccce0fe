/*
 * Binds a MessageView presenter to a tabbed message list screen with a progress bar, a title, an
 * add button, a pull-to-refresh list and an empty-state text. Four sources are observed: three
 * ObservableBoolean values taken from the presenter, plus the presenter itself. Each source marks
 * its own bits in dirtyFlags through onFieldChange. executeBindings re-reads only the values whose
 * bits are set, re-registers the booleans it fetched and updates the matching views. A tap on the
 * add button reaches onClick and a refresh swipe reaches onRefresh, both through callback objects
 * built in the constructor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.ui.actions.ListStateView;
import callback.ClickHandler2;
import callback.RefreshCallback;
import app.message.MessageView;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class MessageTabsBinding extends TabbedListBinding implements RefreshCallback.Listener, ClickHandler2.Listener {

  public MessageTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: 8 to 12 are the tab layout, the three tabs and the divider, located through
    // sViewsWithIds, and 0 is the root CoordinatorLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private MessageTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4, (TabItem) bindings[11], (View) bindings[12], (TextView) bindings[5], (TabItem) bindings[9], (TabLayout) bindings[8], (ConstraintLayout) bindings[4], (TextView) bindings[3], (FloatingActionButton) bindings[1], (ProgressBar) bindings[2], (SwipeRefreshLayout) bindings[6], (RecyclerView) bindings[7], (TabItem) bindings[10]);
    this.emptyText.setTag(null);
    this.title.setTag(null);
    this.progressBar.setTag(null);
    this.addButton.setTag(null);
    this.refreshLayout.setTag(null);
    this.contentLayout.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.refreshListener = new RefreshCallback(this, 2);
    this.clickListener = new ClickHandler2(this, 1);
    // Runs after both listeners exist, because the first executeBindings installs them under bit
    // 0x80.
    invalidateAll();
  }
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 deleteButtonState, 0x2 senderState and 0x4 readButtonState (local fields 0 to 2),
   * 0x8 presenter replaced, 0x10 isError (field 67), 0x20 isEmpty (151), 0x40 hasNextPage (99),
   * 0x80 full invalidation.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_tab_layout, 8);
    sViewsWithIds.put(R.id.inbox, 9);
    sViewsWithIds.put(R.id.sent, 10);
    sViewsWithIds.put(R.id.deleted, 11);
    sViewsWithIds.put(R.id.divider, 12);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
        MessageView presenter = this.presenter;
        boolean deleteButtonStateR = false;
        boolean senderStateR = false;
        boolean readButtonStateR = false;
        boolean hasError = false;
        boolean hasNextPage = false;
        boolean viewModelIsEmpty = false;

        // Every mask below combines one source's bit with 0x8 and 0x80. Replacing the presenter or
        // invalidating therefore refreshes all views, while a single change refreshes just one.
        // Values stay false when the presenter or its observable is null.
        if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0x98L) != 0 && presenter != null) {
          hasError = presenter.isError();
        }
        if ((dirtyFlags & 0xa8L) != 0 && presenter != null) {
          viewModelIsEmpty = presenter.isEmpty();
        }
        if ((dirtyFlags & 0x89L) != 0) {

                androidx.databinding.ObservableBoolean observable = null;
        if (presenter != null) {
          observable = presenter.getDeleteButtonState();

        }
        // Re-registering on each read makes local field 0 follow whichever ObservableBoolean the
        // current presenter returns. A later change to it then comes back as onFieldChange with
        // local id 0 and sets bit 0x1.
        updateRegistration(0, observable);


        if (observable != null) {
          deleteButtonStateR = observable.get();
        }
      }
      // Worked case: when senderState changes, onChangeState sets 0x2. Because 0x2 & 0x8a is
      // nonzero, contentLayout updates; 0x2 against 0x89, 0x8c, 0x98, 0xa8 and 0xc8 gives zero, so
      // those views are skipped.
      if ((dirtyFlags & 0x8aL) != 0) {

                androidx.databinding.ObservableBoolean observable = null;
        if (presenter != null) {
          observable = presenter.getSenderState();

        }
        updateRegistration(1, observable);


        if (observable != null) {
          senderStateR = observable.get();
        }
      }
      if ((dirtyFlags & 0x8cL) != 0) {

                androidx.databinding.ObservableBoolean observable = null;
        if (presenter != null) {
          observable = presenter.getReadButtonState();

        }
        updateRegistration(2, observable);


        if (observable != null) {
          readButtonStateR = observable.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0 && presenter != null) {
        hasNextPage = presenter.hasNextPage();
      }
    }
    if ((dirtyFlags & 0x98L) != 0) {

      this.emptyText.setVisibility(VisibilityUtils.toVisibility(hasError));
    }
    if ((dirtyFlags & 0x8aL) != 0) {

      this.contentLayout.setVisibility(VisibilityUtils.toVisibility(senderStateR));
    }
    if ((dirtyFlags & 0x8cL) != 0) {

      this.title.setVisibility(VisibilityUtils.toVisibility(readButtonStateR));
    }
    // Listeners and the fixed-size setting are applied only on full invalidation, not when the
    // presenter changes.
    if ((dirtyFlags & 0x80L) != 0) {

      this.addButton.setOnClickListener(this.clickListener);
      this.refreshLayout.setOnRefreshListener(this.refreshListener);
      this.recyclerView.setHasFixedSize(true);
    }
    if ((dirtyFlags & 0x89L) != 0) {

      this.progressBar.setVisibility(VisibilityUtils.toVisibility(deleteButtonStateR));
    }
    if ((dirtyFlags & 0xa8L) != 0) {

      this.refreshLayout.setRefreshing(viewModelIsEmpty);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasNextPage));
    }
  }

  public final SwipeRefreshLayout.OnRefreshListener refreshListener;
  @Override
  public final void onRefresh(int callbackArg_0) {

    // A swipe clears the presenter's items; without a presenter it does nothing.
    ListStateView presenter = this.presenter;

    boolean androidDatabindingViewDataBindingSafeUnboxPresenter = (presenter != null);
    if (androidDatabindingViewDataBindingSafeUnboxPresenter) {

      presenter.clearItems();
    }
  }

  public final View.OnClickListener clickListener;
  @Override
  public final void onClick(int callbackArg_0, View callbackArg_1) {

    // A tap on the add button asks the presenter to refresh its list; the callback id and view are
    // not used.
    MessageView presenter = this.presenter;

    boolean androidDatabindingViewDataBindingSafeUnboxPresenter = (presenter != null);
    if (androidDatabindingViewDataBindingSafeUnboxPresenter) {

      presenter.refreshList();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 231 is the id of the presenter variable
    if (231 == variableId) {
      setPresenter((MessageView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable MessageView Presenter) {
    // Local field 3 holds the presenter, so its property notifications are routed to
    // onChangePresenter.
    updateRegistration(3, Presenter);
    this.presenter = Presenter;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }

  /**
   * Shared by the three ObservableBoolean slots. An ObservableBoolean reports a change with field
   * id 0, and the caller passes in the bit for its slot. Returning true tells the data binding
   * library that the binding needs a rebind.
   */
  private boolean onChangeState(androidx.databinding.ObservableBoolean observable, long flag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  // field ids 67, 151 and 99 are the presenter properties read in executeBindings
  private boolean onChangePresenter(MessageView presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized (this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized (this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized (this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeState((androidx.databinding.ObservableBoolean) observable, 0x1L, fieldId);
      case 1 :
        return onChangeState((androidx.databinding.ObservableBoolean) observable, 0x2L, fieldId);
      case 2 :
        return onChangeState((androidx.databinding.ObservableBoolean) observable, 0x4L, fieldId);
      case 3 :
        return onChangePresenter((MessageView) observable, fieldId);
    }
    return false;
  }

}
