package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.ui.utils.ExpandableTextView;

/**
 * Abstract holder of this detail layout's views. Two of the fields are ExpandableTextView rather
 * than plain TextView, so callers must not treat every field alike.
 */
public abstract class ExpandableDetailBinding extends ViewDataBinding {
    public final TextView titleView;
    public final ExpandableTextView commentView;
    public final TextView statusView;
    public final TextView evaluationView;
    public final ExpandableTextView detailView;
    public final TextView lengthView;
    public final TextView scoreView;
    public final TextView classDateView;
    public final TextView creatorView;
    public final TextView lessonDateView;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView infoView;
    public final TextView footerView;
    public final TextView extraView;
    /**
     * Stays null until a subclass or caller assigns it.
     */
    public ClassworkDetailState.InfoPage viewModel;

    /**
     * The argument order must match the order a concrete subclass passes mapped views in; swapping
     * two arguments of the same type compiles but binds the wrong view.
     */
    public ExpandableDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ExpandableTextView commentView,
                            TextView statusView, TextView evaluationView, ExpandableTextView detailView, TextView lengthView,
                            TextView scoreView, TextView classDateView, TextView creatorView, TextView lessonDateView,
                            TextView subtitleView, TextView labelView, TextView valueView, TextView infoView,
                            TextView footerView, TextView extraView) {

        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.commentView = commentView;
        this.statusView = statusView;
        this.evaluationView = evaluationView;
        this.detailView = detailView;
        this.lengthView = lengthView;
        this.scoreView = scoreView;
        this.classDateView = classDateView;
        this.creatorView = creatorView;
        this.lessonDateView = lessonDateView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.infoView = infoView;
        this.footerView = footerView;
        this.extraView = extraView;
    }
}
