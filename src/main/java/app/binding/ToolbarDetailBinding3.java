/*
 * Keeps the text views, toolbar and image of a toolbar detail screen as public fields. Binding a
 * ToolbarDetailViewModel is left to subclasses through the abstract setModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import toolbardetail.ToolbarDetailViewModel;

public abstract class ToolbarDetailBinding3 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView timeView;
    public final TextView statusView;
    public final TextView subjectView;
    public final Toolbar toolbar;
    public final ImageView iconView;
    public final TextView descriptionView;
    public ToolbarDetailViewModel mModel;

    /**
     * Field names do not follow parameter names: contentText is stored as dateView, dateText as
     * timeView, labelText as statusView, footerText as subjectView, optionsImage as iconView and
     * summaryText as descriptionView. appBar, banner, headerBlock and nestedScrollView are
     * accepted but not kept.
     */
    public ToolbarDetailBinding3(Object bindingComponent, View root, int localFieldCount,
                                 AppBarLayout appBar, ConstraintLayout banner,
                                 LinearLayout headerBlock, TextView titleText,
                                 TextView subtitleText, TextView contentText,
                                 NestedScrollView nestedScrollView, TextView dateText,
                                 TextView labelText, TextView footerText, Toolbar toolbar,
                                 ImageView optionsImage, TextView summaryText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleText;
        this.subtitleView = subtitleText;
        this.dateView = contentText;
        this.timeView = dateText;
        this.statusView = labelText;
        this.subjectView = footerText;
        this.toolbar = toolbar;
        this.iconView = optionsImage;
        this.descriptionView = summaryText;
    }

    /**
     * mModel is public but is never assigned in this class; implementations decide how setModel
     * stores the model.
     */
    public abstract void setModel(ToolbarDetailViewModel model);
}
