/*
 * Abstract binding base for a layout with a guideline and a progress bar. It carries an
 * EvaluationItemModel in progressItem and leaves the setter to the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.splash.flow.EvaluationItemModel;

public abstract class ProgressGuidelineBinding extends ViewDataBinding {

    public EvaluationItemModel progressItem;

    public ProgressGuidelineBinding(Object bindingComponent, View root, int localFieldCount,
        Guideline evaluationItem_guideline, ProgressBar evaluationItem_progress) {
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setProgressItem(EvaluationItemModel item);

}
