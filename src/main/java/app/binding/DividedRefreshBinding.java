/*
 * Binds a NotesViewModel presenter to a pull-to-refresh list screen with a status text and a
 * divider. setPresenter and the presenter's property changes each set their own bits in dirtyFlags
 * and request a rebind. executeBindings then reads only the presenter values whose bits are set
 * and pushes them to the matching views. A swipe on the refresh layout goes through
 * RefreshCallback to onRefresh, which clears the presenter's items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.actions.ListStateView;
import callback.RefreshCallback;
import app.ui.fragment.NotesViewModel;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class DividedRefreshBinding extends RefreshListBinding5 implements RefreshCallback.Listener {

  public DividedRefreshBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root ConstraintLayout, 4 is the divider found through sViewsWithIds,
    // and 1 to 3 are the text view, refresh layout and list handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DividedRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (View) bindings[4], (TextView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
    this.headerView = (View) bindings[4];
    this.headerView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.refreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll so that the first executeBindings, which runs with bit 0x10
    // set, has a listener to install on the refresh layout.
    this.refreshListener = new RefreshCallback(this, 1);
    invalidateAll();
  }
  public static final SparseIntArray sViewsWithIds;
  public final View headerView;
  /**
   * Bit meanings: 0x1 presenter replaced, 0x2 isError changed (field 67), 0x4 isEmpty changed
   * (151), 0x8 hasNextPage changed (99), 0x10 full invalidation.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 4);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ListStateView presenter = super.presenter;
        boolean hasError = false;
        boolean hasNextPage = false;
        boolean viewModelIsEmpty = false;

    // Each mask is one property's bit plus 0x1 and 0x10. For example, a change to field 151 alone
    // sets 0x4, which matches 0x15, so only isEmpty is read and only setRefreshing runs; the error
    // text and list visibility stay as they were. With a null presenter all three values stay
    // false.
    if ((dirtyFlags & 0x1fL) != 0) {

        if ((dirtyFlags & 0x15L) != 0 && presenter != null) {
          viewModelIsEmpty = presenter.isEmpty();
        }
        if ((dirtyFlags & 0x19L) != 0 && presenter != null) {
          hasNextPage = presenter.hasNextPage();
        }
        if ((dirtyFlags & 0x13L) != 0 && presenter != null) {
          hasError = presenter.isError();
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.textView.setVisibility(VisibilityUtils.toVisibility(hasError));
    }
    // Only a full invalidation reattaches the refresh listener and the fixed-size setting;
    // replacing the presenter does not.
    if ((dirtyFlags & 0x10L) != 0) {

      this.refreshLayout.setOnRefreshListener(this.refreshListener);
      this.recyclerView.setHasFixedSize(true);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.refreshLayout.setRefreshing(viewModelIsEmpty);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.recyclerView.setVisibility(VisibilityUtils.toVisibility(hasNextPage));
    }
  }

  public final SwipeRefreshLayout.OnRefreshListener refreshListener;
  @Override
  public final void onRefresh(int callbackArg_0) {

    // The callback id is ignored, and with no presenter set a swipe does nothing.
    ListStateView presenter = super.presenter;

    boolean androidDatabindingViewDataBindingSafeUnboxPresenter = (presenter != null);
    if (androidDatabindingViewDataBindingSafeUnboxPresenter) {

      presenter.clearItems();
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
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 231 is the id of the presenter variable
    if (231 == variableId) {
      setPresenter((NotesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@androidx.annotation.Nullable NotesViewModel Presenter) {
    // Registers the presenter as local field 0, so its property changes arrive in onFieldChange
    // with local id 0 and are turned into bits by onChangePresenter.
    updateRegistration(0, Presenter);
    this.presenter = Presenter;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }

  // field ids 67, 151 and 99 are the presenter properties read in executeBindings
  private boolean onChangePresenter(NotesViewModel presenter, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized (this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized (this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized (this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePresenter((NotesViewModel) observable, fieldId);
    }
    return false;
  }

}
