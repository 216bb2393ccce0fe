/*
 * Holds references to the views of a banner layout. It keeps the root ConstraintLayout, four
 * TextViews and an ImageView in public fields, and has an mModel field that holds a SummaryItem
 * for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.subject.SummaryItem;

public abstract class BannerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView valueView;
    public final ImageView iconView;
    public SummaryItem mModel;

    /**
     * Each view argument is stored under a different field name: banner becomes rootLayout,
     * caption becomes titleView and description becomes subtitleView. The two Guideline arguments
     * are accepted but not kept.
     */
    public BannerBinding(Object bindingComponent, View root, int localFieldCount,
                         ConstraintLayout banner, TextView caption, TextView description,
                         Guideline guideHorizontal, Guideline guideVertical, TextView date,
                         TextView value, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = banner;
        this.titleView = caption;
        this.subtitleView = description;
        this.dateView = date;
        this.valueView = value;
        this.iconView = image;
    }
}
