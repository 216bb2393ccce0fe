/*
 * Binding for a layout with only a root CoordinatorLayout, an app bar and a toolbar, and no
 * variables or observed fields. Its only state is one dirty bit. invalidateAll sets that bit, and
 * executeBindings clears it without pushing anything into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import hu.obroria.guardian.R;

public class ToolbarBinding3 extends ToolbarBinding2 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Both views are located by id, filling slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  public long mDirtyFlags = -1L;

  public ToolbarBinding3(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 3, null, sViewsWithIds));
  }

  private ToolbarBinding3(final DataBindingComponent component, final View root, final Object[] bindings) {
    super(component, root, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2]);
    CoordinatorLayout tmpView0 = (CoordinatorLayout) bindings[0];
    tmpView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag is all a pass does; afterwards hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
