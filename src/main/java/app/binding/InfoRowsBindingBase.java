/*
 * Abstract data-binding base for a layout of six labels in a ConstraintLayout. It only keeps the
 * view references and the bound header, leaving binding logic to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.certification3.InfoRow;

public abstract class InfoRowsBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    /**
     * Header data for the labels; this class neither observes it nor redraws anything when it
     * changes.
     */
    public InfoRow.CertificationHeader infoRowData;

    public InfoRowsBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // Passes the binding component, root view and observed-field count on to ViewDataBinding.
        super(obj, view, i);

        this.root = constraintLayout;

        this.firstLabel = textView;

        this.secondLabel = textView2;

        this.thirdLabel = textView3;

        this.fourthLabel = textView4;

        this.fifthLabel = textView5;

        this.sixthLabel = textView6;
    }
}
