/*
 * Binds a nullable subtitle string to two text views of a multi-root layout. The first view only
 * shows or hides with the subtitle; the second shows it as text and also shows or hides.
 * setSubtitle marks bit 0x1 and requests a rebind, and executeBindings applies the string when
 * that bit or the invalidation bit 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

public class SubtitleTitleBinding extends LabelValueDetailBinding {

  public SubtitleTitleBinding(DataBindingComponent bindingComponent, View[] roots) {
    // The layout has several root views, so views are mapped across all of them into two slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private SubtitleTitleBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
    this.subtitleView.setTag(null);
    this.detailView.setTag(null);
    // Tags every root with this binding so it can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }
  public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    // Example: after setSubtitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three view
    // updates run together.
    if ((dirtyFlags & 0x3L) != 0) {

      this.subtitleView.setVisibility(VisibilityUtils.toVisibility(subtitle));
      TextViewBindingAdapter.setText(this.detailView, subtitle);
      this.detailView.setVisibility(VisibilityUtils.toVisibility(subtitle));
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 92 is the id of the subtitle variable
    if (92 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubtitle(@androidx.annotation.Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

    return false;
  }

}
