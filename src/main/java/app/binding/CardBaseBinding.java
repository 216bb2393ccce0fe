package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the evaluation banner (include_evaluation_banner): an image and two text rows, filled
 * from three string variables.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final Guideline guideline;
    public final ImageView imageView;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    public String firstText;
    public String secondText;
    public String thirdText;

    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                           Guideline guideline, ImageView imageView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setFirstText(String text);

    public abstract void setSecondText(String text);

    public abstract void setThirdText(String text);
}
