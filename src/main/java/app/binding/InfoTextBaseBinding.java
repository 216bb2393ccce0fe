/*
 * Declares no views. It only adds an untyped slot for the row's item and leaves filling the row to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the single-text info row binding: the row's item is kept in titleView until the
 * bindings run.
 */
public abstract class InfoTextBaseBinding extends ViewDataBinding {

    public Object titleView;

    public InfoTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
