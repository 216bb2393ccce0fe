/*
 * Binds a ClassworkTeachingMaterial, set through setVariable with id 119, to a row's icon and
 * title. The material is stored in the parent's material field. executeBindings reads its display
 * title and icon resource when the material was set or everything was invalidated. Nothing is
 * observed, so later changes inside the material appear only after the material is set again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial;
import hu.obroria.guardian.R;
import app.ui.binding.ImageBinder;

public class MaterialItemBinding extends BaseMaterialItemBinding {

  public long mDirtyFlags = -1L;

  public MaterialItemBinding(final DataBindingComponent f, final View view) {
    // Three slots are found by binding tags: the root layout, the icon and the title; no id map is
    // needed.
    this(f, view, ViewDataBinding.mapBindings(f, view, 3, null, null));
  }

  private MaterialItemBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.icon.setTag(null);
    final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final ClassworkTeachingMaterial material = super.material;
    String _temp = null;
    // Stays 0 when material is null, and that 0 is then passed to ImageBinder as the resource.
    int _temp1 = 0;
    final long _k1 = _saveFlags & 3L;
    if (_k1 != 0L) {
      if (material != null) {
        _temp = material.getTitleToDisplay();
      }
      if (material != null) {
        _temp1 = material.getIconResource();
      }
    }

    if (_k1 != 0L) {
      ImageBinder.setImageResource(super.icon, _temp1);
      TextViewBindingAdapter.setText(super.title, _temp);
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
      // Sets bit 2; executeBindings also accepts bit 1 from setVariable, so mask 3 covers both.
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
    if (119 != variableId) {
      return false;
    }
    // Assigned without registering an observer for the material.
    super.material = (ClassworkTeachingMaterial) rootObject;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(119);
    requestRebind();
    return true;
  }
}
