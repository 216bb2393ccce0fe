/*
 * Abstract base binding for a banner layout holding a root layout, an image and two text views.
 * Subclasses apply three strings through setFirstText, setSecondText and setThirdText, and each
 * setter has a public String field with a matching name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding2 extends ViewDataBinding {
    
        public final ConstraintLayout rootLayout;
        public String mSecondText;
        public final ImageView imageView;
        public final TextView firstTextView;
        public final TextView secondTextView;
        public String mFirstText;
        public String mThirdText;
    
    /**
     * The guideline is accepted but not stored. Only the root layout, the image and the two text
     * views are kept.
     */
    public BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , Guideline guideline
        , ImageView imageView
        , TextView firstTextView
        , TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setSecondText(String SecondText);

    public abstract void setFirstText(String FirstText);

    public abstract void setThirdText(String ThirdText);
}
