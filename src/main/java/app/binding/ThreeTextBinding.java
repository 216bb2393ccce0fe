/*
 * Abstract binding base for a ConstraintLayout with three text views and a ResultItem slot. It
 * declares no setter for the item, so the public field is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cases3.ResultItem;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final ConstraintLayout layout;

    public final TextView firstText;

    public ResultItem item;

    public final TextView secondText;

    public final TextView thirdText;

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

}
