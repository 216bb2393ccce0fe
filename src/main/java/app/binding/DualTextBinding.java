/*
 * Binds one String, set through setText or setVariable with id 179, to a pair of text views in a
 * layout that has several root views. The second view shows the string. Both views take their
 * visibility from that same string, so they are shown or hidden on the same input.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.VisibilityUtils;

public class DualTextBinding extends TextPairBinding2 {

  public long mDirtyFlags = -1L;

  public DualTextBinding(final DataBindingComponent f, View[] root) {
    // Maps two views across all the root views passed in; the first root becomes the binding's
    // main root.
    this(f, root, ViewDataBinding.mapBindings(f, root, 2, null, null));
  }

  private DualTextBinding(final DataBindingComponent component, final View[] root, final Object[] bindings) {
    super(component, root[0], 0, (TextView) bindings[0], (TextView) bindings[1]);
    firstView.setTag(null);
    secondView.setTag(null);
    // Tags every root view with this binding, since the layout has more than one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final String _temp = text;
    // Bit 1 is a new text and bit 2 is invalidateAll; mask 3 refreshes on either.
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      firstView.setVisibility(VisibilityUtils.visibilityOf(_temp));
      TextViewBindingAdapter.setText(this.secondView, _temp);
      secondView.setVisibility(VisibilityUtils.visibilityOf(_temp));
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
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    if (179 != variableId) {
      return false;
    } else {
      setText((String) rootObject);
      return true;
    }
  }

  @Override
  public void setText(final String Text) {
    this.text = Text;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(179);
    requestRebind();
  }
}
