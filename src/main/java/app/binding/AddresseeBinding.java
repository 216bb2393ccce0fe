/*
 * Abstract data-binding base that holds one TextView and the Addressee that a generated subclass
 * binds into it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.Addressee;

public abstract class AddresseeBinding extends ViewDataBinding {

    public AddresseeBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public Addressee addressee;
    public final TextView textView;

}
