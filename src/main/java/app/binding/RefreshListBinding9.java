/*
 * Binds a swipe-to-refresh list screen to the model held in pendingItems. The error text's
 * visibility, the refresh indicator and the list's visibility follow the model's isError, isEmpty
 * and hasNextPage results. A swipe reaches onRefresh, which asks the model to clear its items.
 * Property changes, setItems and invalidateAll set dirty bits, and executeBindings snapshots,
 * clears and applies them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notice.NoticeBoardViewModel;
import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;

public class RefreshListBinding9 extends RefreshListBinding7 implements RefreshCallback.Listener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(hu.obroria.guardian.R.id.divider,4);
  }

  public long mDirtyFlags = -1L;

  /**
   * Built with source number 1 and this binding as its listener; executeBindings attaches it to
   * the refresh layout only when bit 0x10 is set.
   */
  public final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

  public RefreshListBinding9(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RefreshListBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (View) bindings[4]
        , (TextView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.errorTextView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.swipeRefreshLayout.setTag(null);
    this.list.setTag(null);
    root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
    // listeners
    mRefreshListener = new RefreshCallback(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((NoticeBoardViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets 0x1 for the whole model; 67 sets 0x2 for the error text (mask 0x13), 151 sets
   * 0x4 for the refresh indicator (0x15) and 99 sets 0x8 for the list visibility (0x19). Unknown
   * ids return false.
   */
  private boolean onChangeItems(NoticeBoardViewModel items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x2l;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
        mDirtyFlags |= 0x4l;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized(this) {
        mDirtyFlags |= 0x8l;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onRefresh(int sourceId) {
    ListStateView itemsVm = pendingItems;
    if ((itemsVm) != null) {
      itemsVm.clearItems();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the lock, so changes reported during the pass are kept for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ListStateView itemsVm = pendingItems;
    boolean error = false;
    boolean loading;
    boolean listVisible;

    if ((dirtyFlags & 0x1fl) != 0) {
        // The refresh indicator follows isEmpty and the list's visibility follows hasNextPage; a
        // null model or an unmatched mask gives false for both.
        loading = (dirtyFlags & 0x15l) != 0 && itemsVm != null ? itemsVm.isEmpty() : false;
        listVisible = (dirtyFlags & 0x19l) != 0 && itemsVm != null ? itemsVm.hasNextPage() : false;
        if (((dirtyFlags & 0x13l) != 0) && itemsVm != null) {
            error = itemsVm.isError();
        }
    }
    else {
        loading = false;
        listVisible = false;
    }
    if ((dirtyFlags & 0x13l) != 0) {
      this.errorTextView.setVisibility(VisibilityUtils.fromFlag(error));
    }
    // Bit 0x10 comes only from invalidateAll, so the refresh listener and setHasFixedSize are
    // applied on the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x10l) != 0) {
      this.swipeRefreshLayout.setOnRefreshListener(mRefreshListener);
      this.list.setHasFixedSize(true);
    }
    if ((dirtyFlags & 0x15l) != 0) {
      this.swipeRefreshLayout.setRefreshing(loading);
    }
    if ((dirtyFlags & 0x19l) != 0) {
      this.list.setVisibility(VisibilityUtils.fromFlag(listVisible));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (231 == variableId) {
      setItems((NoticeBoardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(NoticeBoardViewModel Items) {
    updateRegistration(0, Items);
    this.pendingItems = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(231);
    super.requestRebind();
  }

}
