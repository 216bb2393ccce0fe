/*
 * Abstract data-binding base that keeps two label TextViews passed in by a subclass constructor,
 * plus a public viewModel field; the binding component, root view and local field count go to the
 * superclass unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import averages.AverageListItem;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final TextView firstLabel;

    public final TextView secondLabel;
    public AverageListItem.Average viewModel;

    public BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

}
