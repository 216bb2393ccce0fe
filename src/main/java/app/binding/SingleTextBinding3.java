/*
 * Binds a layout whose root is a single TextView to the titleView field of SingleTextBinding4,
 * with no variables and no observed fields; executeBindings only clears the dirty flag set by
 * invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import hu.obroria.guardian.R;

public class SingleTextBinding3 extends SingleTextBinding4 {

  public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
    // One slot, the root TextView itself, so no id map is needed.
    super(bindingComponent, root, 0, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    ((TextView) this.titleView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  public long dirtyFlags = -1;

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
  public boolean setVariable(int variableId, Object variable) {

    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {

    return false;
  }

}
