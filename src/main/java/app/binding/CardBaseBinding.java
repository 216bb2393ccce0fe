/*
 * Passes every view up to BannerBinding2 and keeps the guideline and the lower two text views as
 * its own fields; the three setters are abstract, so how each text reaches the views is left to
 * the concrete binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Base of the evaluation banner (include_evaluation_banner): an image and two text rows, filled
 * from three string variables. Screens that include it also bind it as a {@link BannerBinding2}.
 */
public abstract class CardBaseBinding extends BannerBinding2 {
    public final Guideline guideline;
    public final TextView secondTextView;
    public final TextView thirdTextView;

    /**
     * Public fields that this class never writes; whether the setters fill them depends on the
     * subclass.
     */
    public String firstText;
    public String secondText;
    public String thirdText;

    /**
     * The image view is passed up but not kept here.
     */
    public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                           Guideline guideline, ImageView imageView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount, rootLayout, guideline, imageView, secondTextView, thirdTextView);
        this.guideline = guideline;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setFirstText(String text);

    public abstract void setSecondText(String text);

    public abstract void setThirdText(String text);
}
