/*
 * Abstract binding for the included accessor layout, exposing its single ImageView as the icon
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAccessorBinding extends ViewDataBinding {
    public final ImageView icon;

    public ItemAccessorBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.icon = imageView;
    }
}
