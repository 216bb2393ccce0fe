/*
 * Binds a title and a subtitle string to two text views in a layout that has several root views.
 * Each setter stores its value, sets its own bit and requests a rebind. executeBindings then
 * rewrites only the view whose bit, or the full-invalidation bit, is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleBinding2 extends TitleSubtitleBinding {
  public long mDirtyFlags = -1L;
  public TitleSubtitleBinding2(DataBindingComponent component, View[] views) {
    this(component, views, ViewDataBinding.mapBindings(component, views, 2, null, null));
  }
  /**
   * The first root view is handed to the superclass as the root, and setRootTag tags every root
   * view with this binding.
   */
  private TitleSubtitleBinding2(DataBindingComponent component, View[] views, Object[] bindings) {
    super(component, views[0], 0, (TextView) bindings[1],
        (TextView) bindings[0]
    );
    titleView.setTag(null);
    subtitleView.setTag(null);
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
    java.lang.String title = this.mTitle;
    java.lang.String subtitle = this.mSubtitle;
    // Bits: 0x1 means title, 0x2 means subtitle and 0x4 means full invalidation. Example:
    // setSubtitle alone sets 0x2, so 0x2 & 0x5 is zero and only the subtitle is rewritten.
    long dirtyFlagsAndLong = (dirtyFlags & 0x6L);
    if ((dirtyFlags & 0x5L) != 0L) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
    if (dirtyFlagsAndLong != 0L) {
      TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
    // Id 61 selects the title and 102 the subtitle; any other id returns false.
    if (61 == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      if (102 != variableId) {
        return false;
      }
      setSubtitle((java.lang.String) variable);
    }
    return true;
  }
  @Override
  public void setTitle(java.lang.String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(61);
    requestRebind();
  }
  @Override
  public void setSubtitle(java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(102);
    requestRebind();
  }
}
