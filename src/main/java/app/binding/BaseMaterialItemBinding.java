/*
 * Abstract binding base for a teaching-material list row. It holds the icon and title views handed
 * in by a subclass, plus the ClassworkTeachingMaterial that the subclass binds into them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial;

public abstract class BaseMaterialItemBinding extends ViewDataBinding {
  
  public BaseMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public final ImageView icon;

  public final TextView title;

  public ClassworkTeachingMaterial material;
}
