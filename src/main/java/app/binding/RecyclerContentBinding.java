/*
 * Shows a list and a header text according to a RecyclerViewState. setItems observes the state at
 * local id 0, and whole-object changes and changes to properties 99 and 67 each set their own
 * dirty bit. executeBindings updates only the views those bits affect: list visibility comes from
 * getListViewVisible and header visibility from getEmptyViewVisible.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VisibilityUtils;
import app.ui.actions.ListStateView;
import hu.obroria.guardian.R;
import timetable.RecyclerViewState;

public class RecyclerContentBinding extends RecyclerHeaderBinding {
  /**
   * Bits: 0x1 means the state was replaced or changed as a whole, 0x2 means property 99 changed,
   * 0x4 means property 67 changed, and 0x8 means full invalidation.
   */
  public long mDirtyFlags = -1L;
  public RecyclerContentBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
  }
  private RecyclerContentBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 2 is the header text, slot 1 the list and slot 0 the root frame.
    super(component, view, 1, (TextView) bindings[2]
    , (RecyclerView) bindings[1]
    );
    headerView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    itemList.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((RecyclerViewState) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItems(RecyclerViewState Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RecyclerViewState listStateView1 = mItems;
    boolean recyclerViewStateError = false;
    boolean mItemsHasNextPage;

    if ((dirtyFlags & 0xfL) != 0L) {
      // Despite its name, this holds the list's visibility. Mask 0xb combines 0x1, 0x2 and 0x8,
      // and a null state yields false.
      mItemsHasNextPage = (dirtyFlags & 0xbL) != 0L && listStateView1 != null ? listStateView1.getListViewVisible() : false;
      // Mask 0xd combines 0x1, 0x4 and 0x8. Example: when only property 99 fires, the flags are
      // 0x2, so 0x2 & 0xd is zero and the header keeps its visibility while the list is updated.
      if ((dirtyFlags & 0xdL) != 0L && listStateView1 != null) {
        recyclerViewStateError = listStateView1.getEmptyViewVisible();
      }
    } else {
      mItemsHasNextPage = false;
    }
    if ((dirtyFlags & 0xdL) != 0L) {
      this.headerView.setVisibility(VisibilityUtils.toVisibility(recyclerViewStateError));
    }
    if ((dirtyFlags & 0xbL) != 0L) {
      this.itemList.setVisibility(VisibilityUtils.toVisibility(mItemsHasNextPage));
    }
    if ((dirtyFlags & 0x8L) != 0L) {
      // Applied only on a full invalidation, because it never depends on the state.
      this.itemList.setHasFixedSize(true);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (231 == variableId) {
      setItems((RecyclerViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setItems(RecyclerViewState Items) {
    // Moves the change listener to the new state, so its notifications reach onChangeItems.
    updateRegistration(0, Items);
    this.mItems = Items;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }
}
