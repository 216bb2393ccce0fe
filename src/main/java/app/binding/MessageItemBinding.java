/*
 * Binds a swipeable message row whose content area includes the item-accessor layout as a nested
 * binding. This binding has no expressions of its own: executeBindings only clears its flags and
 * flushes the nested binding. Invalidation, the pending check and the lifecycle owner are all
 * forwarded to that nested binding, and changes it reports at local id 0 mark this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.guardian.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class MessageItemBinding extends SwipeMessageItemBinding {
  /**
   * Twelve slots are mapped; the view in slot 1 holds the included layout, whose binding lands in
   * slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(1, new String[] {"include_item_accessor"}, new int[] {2}, new int[] {R.layout.include_item_accessor});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.attachmentIcon, 3);
    sViewsWithIds.put(R.id.senderNameLabel, 4);
    sViewsWithIds.put(R.id.subjectLabel, 5);
    sViewsWithIds.put(R.id.sentDateLabel, 6);
    sViewsWithIds.put(R.id.right_view, 7);
    sViewsWithIds.put(R.id.messageItem_delete, 8);
    sViewsWithIds.put(R.id.messageItem_undelete, 9);
    sViewsWithIds.put(R.id.left_view, 10);
    sViewsWithIds.put(R.id.readStateText, 11);
  }
  public long mDirtyFlags = -1L;
  public MessageItemBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
  }
  private MessageItemBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 1, (ImageView) bindings[3],
        (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[10],
        (TextView) bindings[8],
        (ItemAccessorBinding) bindings[2],
        (TextView) bindings[9],
        (SwipeLayout) bindings[0],
        (TextView) bindings[11],
        (LinearLayout) bindings[7],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[5]
    );
    contentLayout.setTag(null);
    // Marks the nested binding as contained, so its rebind requests are routed through this
    // binding.
    setContainedBinding(itemAccessor);
    swipeLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // The flags are reset without being read because no view here depends on them; the nested
    // binding is flushed on every pass.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    executeBindingsOn(itemAccessor);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAction((ItemAccessorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAction(ItemAccessorBinding Action, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending work here too.
    if (itemAccessor.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Invalidating the nested binding as well means a full refresh rewrites its views too.
    itemAccessor.invalidateAll();
    requestRebind();
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes LiveData against the same owner.
    itemAccessor.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Id 119 is reported as handled; a value that is neither a Message nor null throws
    // ClassCastException. Any other id returns false.
    if (119 == variableId) {
      Message message = (Message) variable;
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
