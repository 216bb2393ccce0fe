/*
 * Shows or hides one indicator view based on an optional text and an optional count. The text
 * takes priority: when it is non-null, the indicator is visible only if the text is not empty;
 * when it is null, the indicator shows only for a non-null, non-zero count. The setters set bits
 * 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings recomputes visibility when any of these
 * is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.VisibilityUtils;

public class VisibilityBinding extends ValueBinding {
  public long mDirtyFlags = -1L;
  public VisibilityBinding(DataBindingComponent component, View[] views) {
    this(component, views, ViewDataBinding.mapBindings(component, views, 1, null, null));
  }
  private VisibilityBinding(DataBindingComponent component, View[] views, Object[] bindings) {
    super(component, views[0], 0, (View) bindings[0]
    );
    indicator.setTag(null);
    setRootTag(views);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    java.lang.String text = this.mText;
    java.lang.Integer count = this.mCount;
    boolean countVisible = true;
    boolean visible = false;
    long dirtyFlagsAndLong = (dirtyFlags & 0x7L);
    int textNONNULL;
    if (dirtyFlagsAndLong != 0L) {
      if (text != null) {
        textNONNULL = 1;
      } else {
        textNONNULL = 0;
      }
      if (dirtyFlagsAndLong != 0L) {
        if (textNONNULL != 0) {
          // Bits 0x40 and 0x20 record whether the text is non-null or null, and 0x10 and 0x8
          // record the same for the count. They exist only in the local copy, never in
          // mDirtyFlags.
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    } else {
      textNONNULL = 0;
    }
    boolean textNotEmpty = (dirtyFlags & 0x40L) != 0L ? !(text != null ? text.isEmpty() : false) : false;
    long countFlags = dirtyFlags & 0x20L;
    int countNONNULL;
    if (countFlags != 0L) {
      if (count != null) {
        countNONNULL = 1;
      } else {
        countNONNULL = 0;
      }
      if (countFlags != 0L) {
        if (countNONNULL != 0) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
    } else {
      countNONNULL = 0;
    }
    // Together with the next check, this leaves countVisible true only when the text is null and
    // the count is non-null and not zero.
    if ((dirtyFlags & 0x10L) == 0L || (count == null ? 0 : count.intValue()) == 0) {
      countVisible = false;
    }
    if ((dirtyFlags & 0x20L) == 0L || countNONNULL == 0) {
      countVisible = false;
    }
    long dirtyFlagsAndLong2 = (dirtyFlags & 0x7L);
    if (dirtyFlagsAndLong2 != 0L) {
      // Examples: a null text with count 3 shows the indicator; an empty text with count 3 hides
      // it; a null text with count 0 or a null count hides it. A negative count counts as
      // non-zero.
      visible = textNONNULL != 0 ? textNotEmpty : countVisible;
    }
    if (dirtyFlagsAndLong2 != 0L) {
      this.indicator.setVisibility(VisibilityUtils.toVisibility(visible));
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 229 selects the text and 230 the count; any other id returns false.
    if (229 == variableId) {
      setText((java.lang.String) variable);
    } else {
      if (230 != variableId) {
        return false;
      }
      setCount((java.lang.Integer) variable);
    }
    return true;
  }
  @Override
  public void setText(java.lang.String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(229);
    requestRebind();
  }
  @Override
  public void setCount(java.lang.Integer count) {
    this.mCount = count;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(230);
    requestRebind();
  }
}
