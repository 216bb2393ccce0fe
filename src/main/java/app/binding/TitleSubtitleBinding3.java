/*
 * Binds a nullable label string to a label text view and a value text view in a multi-root layout.
 * The label view shows the string as text, and both views show or hide depending on it. setLabel
 * marks bit 0x1 and requests a rebind. executeBindings applies the label when that bit or the
 * invalidation bit 0x2 is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

public class TitleSubtitleBinding3 extends LabelValueBinding {

  public TitleSubtitleBinding3(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, null));
  }

  private TitleSubtitleBinding3(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The two slots are passed in reverse order: slot 1 becomes the superclass's first text view
    // and slot 0 its second.
    super(bindingComponent, roots[0], 0, (TextView) bindings[1], (TextView) bindings[0]);
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor replaces that with 0x2, so the
   * first rebind applies whatever label is held.
   */
  public long dirtyFlags = -1;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String label = this.label;
    if ((dirtyFlags & 0x3L) != 0) {

      // The value view gets no text here, only its visibility.
      TextViewBindingAdapter.setText(this.labelView, label);
      this.labelView.setVisibility(VisibilityUtils.toVisibility(label));
      this.valueView.setVisibility(VisibilityUtils.toVisibility(label));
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
    // 175 is the id of the label variable
    if (175 == variableId) {
      setLabel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabel(@androidx.annotation.Nullable String Label) {
    this.label = Label;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(175);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

    return false;
  }

}
