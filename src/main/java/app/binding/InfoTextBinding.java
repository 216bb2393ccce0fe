/*
 * Binds an InfoItem's text to a layout whose root is a single TextView. The item arrives through
 * setVariable under id 119, which sets dirty bit 1, and invalidateAll sets bit 2. executeBindings
 * clears the bits and writes the text when either is set. The item is not observed, so edits to
 * its text show only after the variable is set again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.guardian.R;
import timetable.InfoItem;

public class InfoTextBinding
  extends InfoTextBaseBinding
{
  public final TextView mboundView0;
  public long mDirtyFlags;

  public InfoTextBinding(DataBindingComponent bindingComponent, View root)
  {
    // One slot and no id map, because the root view is the only bound view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
  }

  // Receives the views found by mapBindings, so the layout is only walked once.
  private InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((TextView)bindings[0]);
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet = true;
    if (119 == variableId) {
      // The item is kept in the inherited titleView field without any observer registration.
      this.titleView = (InfoItem)variable;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(119);
      super.requestRebind();
    } else
      variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings()
  {
    String itemText = null;
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // A null item leaves itemText null, and the view is then set to null text.
    InfoItem item = (InfoItem)this.titleView;

    // 0x3 covers bit 1 from setVariable and bit 2 from invalidateAll.
    if (((dirtyFlags & 0x3) != 0L) && 
      item != null)
    {
      itemText = item.text;
    }

    if ((dirtyFlags & 0x3) != 0L)
    {
      TextViewBindingAdapter.setText(this.mboundView0, itemText);
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      // Bit 2 is the full-invalidation bit, and it is included in the 0x3 mask.
      this.mDirtyFlags = 2L;
    }
    super.requestRebind();
  }
}
