/*
 * Binds a layout made of an outer LinearLayout, a label and a RecyclerView onto the view fields of
 * ListHeaderBinding, with no variables and no observed fields. The constructor maps the views,
 * clears the outer layout's tag, stores itself on the root and marks itself dirty. executeBindings
 * then only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hu.obroria.guardian.R;

public class AttachmentsBinding extends ListHeaderBinding {

  public AttachmentsBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots are filled: slot 0 is the outer layout, and slots 1 and 2 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AttachmentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts with all bits set, so the binding reports pending work until executeBindings runs;
   * invalidateAll in the constructor narrows it to 1.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachments_label, 1);
    sViewsWithIds.put(R.id.attachments_recycler_view, 2);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    return true;
  }

}
