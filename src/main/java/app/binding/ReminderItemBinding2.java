/*
 * Binds a ReminderItem to a row with two text labels and an included item-accessor layout.
 * setVariable stores the item and sets bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the nested binding. executeBindings copies the subject and type into the labels when
 * either bit is set, then flushes the nested binding on every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hu.obroria.ellenorzo.data.local.reminder.ReminderItem;
import hu.obroria.guardian.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReminderItemBinding2 extends ReminderItemBinding {
  /**
   * Five slots are mapped; the root in slot 0 includes the item-accessor layout, whose binding
   * lands in slot 3, and the title label is slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] {"include_item_accessor"}, new int[] {3}, new int[] {R.layout.include_item_accessor});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.valueTitleLabel, 4);
  }
  public long mDirtyFlags = -1L;
  public final ItemAccessorBinding includedBinding;
  public ReminderItemBinding2(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
  }
  private ReminderItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // The field count is 0, so nothing is observed, which is why onFieldChange returns false.
    super(component, view, 0, (TextView) bindings[2]
    , (TextView) bindings[1]
    , (TextView) bindings[4]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.includedBinding = (ItemAccessorBinding) bindings[3];
    // Marks the nested binding as contained, so its rebind requests go through this binding.
    setContainedBinding(this.includedBinding);
    textOne.setTag(null);
    textTwo.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String stringMItemType = null;
    java.lang.String stringMItemSubject = null;
    ReminderItem item = mItem;

    long dirtyFlagsAndLong = (dirtyFlags & 0x3L);
    // A null item leaves both strings null, which clears the two labels.
    if (dirtyFlagsAndLong != 0L && item != null) {
      stringMItemType = item.getType();
      stringMItemSubject = item.getSubject();
    }
    if (dirtyFlagsAndLong != 0L) {
      TextViewBindingAdapter.setText(this.textOne, stringMItemSubject);
      TextViewBindingAdapter.setText(this.textTwo, stringMItemType);
    }
    // Runs even when this binding's own flags were clear, so pending changes in the nested binding
    // are still applied.
    executeBindingsOn(this.includedBinding);
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (119 == variableId) {
      this.mItem = (ReminderItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(119);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending work here.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes LiveData with the same owner.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
