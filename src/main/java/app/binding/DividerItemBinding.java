/*
 * Binds a SectionHeaderItem, set through setVariable, to a single text view that shows the item's
 * text field. No fields are observed, so the view refreshes only when the item is set again or all
 * bindings are invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.guardian.R;
import items.SectionHeaderItem;

public class DividerItemBinding extends BaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider view is located by id; slots 0 and 1 come from binding tags.
    sViewsWithIds.put(R.id.divider, 2);
  }

  /**
   * Bit 1 means a new item was set and bit 2 means invalidateAll; executeBindings acts when either
   * bit is present.
   */
  public long mDirtyFlags = -1L;

  public DividerItemBinding(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 3, null, sViewsWithIds));
  }

  private DividerItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Slot 2 is the divider, slot 0 the root layout, and slot 1 the header text view.
    super(component, root, 0, (View) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    ((ConstraintLayout) secondaryView).setTag(null);
    countView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final SectionHeaderItem root = (SectionHeaderItem) rootData;
    String _temp = null;
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      // With a null item, the view is given null text instead of keeping its old value.
      if (root != null) {
        _temp = root.text;
      }
    }
    if (_k1 != 0L) {
      TextViewBindingAdapter.setText(this.countView, _temp);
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
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so there is never a change to accept.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    if (119 != variableId) {
      return false;
    } else {
      rootData = (SectionHeaderItem) rootObject;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(119);
      requestRebind();
      return true;
    }
  }
}
