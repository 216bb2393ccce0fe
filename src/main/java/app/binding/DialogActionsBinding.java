/*
 * Holds the check box and the positive and negative buttons of a dialog layout, together with the
 * RootedDeviceViewModel bound to it. Subclasses implement setViewModel, and getViewModel returns
 * whatever is in mViewModel, which is null until something is stored there.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import rooteddevice.RootedDeviceViewModel;

public abstract class DialogActionsBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    /**
     * Read back by getViewModel; this class never writes it itself.
     */
    public RootedDeviceViewModel mViewModel;

    public DialogActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , MaterialButton positiveButton
        , MaterialButton negativeButton
        , TextView title
        , TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }
    public abstract void setViewModel(RootedDeviceViewModel ViewModel);
    public RootedDeviceViewModel getViewModel() {
        return mViewModel;
    }
}
