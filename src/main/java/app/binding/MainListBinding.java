/*
 * Binds a MessageViewModel to a toolbar list screen and drives only the floating action button.
 * setModel moves the change listener to the new model and marks it dirty, and onChangeModel marks
 * whole-object changes and changes to property 72. executeBindings then recomputes the button's
 * visibility and, on a full invalidation, attaches a debounced click listener whose clicks reach
 * the model's onFabClick through onCallbackClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.omission.intent.MessageViewModel;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import hu.obroria.guardian.R;

public class MainListBinding extends ToolbarListBaseBinding implements ClickHandler2.ClickCallback {
  /**
   * Maps the ids of views that have no binding expressions to their slots in the mapped array;
   * slots 0 and 1 hold the root and the button.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }
  /**
   * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 means property 72 changed,
   * and 0x4 means full invalidation. The field starts with every bit set.
   */
  public long mDirtyFlags = -1L;
  public final View.OnClickListener mCallback1;

  public MainListBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
  }
  private MainListBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (AppBarLayout) bindings[2],
        (ExtendedFloatingActionButton) bindings[1],
        (RecyclerView) bindings[4],
        (Toolbar) bindings[3]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    fab.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Built before invalidateAll, so the first executeBindings has a listener to attach.
    mCallback1 = new ClickHandler2(this, 1);
    invalidateAll();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((MessageViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(MessageViewModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 72) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    boolean messageViewModelIsFabVisible = false;
    MessageViewModel messageViewModel = mModel;
    // Example: property 72 fires and sets 0x2. Because 0x2 & 0x7 is non-zero, visibility is
    // recomputed, but because 0x2 & 0x4 is zero, the listener is not attached again.
    long dirtyFlagsAndLong2 = (dirtyFlags & 0x7L);
    // A null model leaves the flag false, so the button's visibility follows toVisibility(false).
    if (dirtyFlagsAndLong2 != 0L && messageViewModel != null) {
      messageViewModelIsFabVisible = messageViewModel.isFabVisible();
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      ViewBindingsKt.setClickListenerDebounced(this.fab, mCallback1);
    }
    if (dirtyFlagsAndLong2 != 0L) {
      this.fab.setVisibility(VisibilityUtils.toVisibility(messageViewModelIsFabVisible));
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
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (231 == variableId) {
      setModel((MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onCallbackClick(int sourceId, View callbackArg_0) {
    MessageViewModel messageViewModel = mModel;
    // The model is read at click time, so a click after setModel(null) does nothing.
    if (messageViewModel != null) {
      messageViewModel.onFabClick();
    }
  }
  @Override
  public void setModel(MessageViewModel Model) {
    // Registering at local id 0 moves the listener to the new model: its notifications arrive in
    // onFieldChange with localFieldId 0, and the previous model's notifications stop arriving.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }
}
