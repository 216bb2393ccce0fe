/*
 * Abstract data-binding base that holds sixteen views of a ClassworkDetailState.InfoPage detail
 * page: value and label TextViews plus two ExpandableTextViews. The constructor hands root and
 * localFieldCount to ViewDataBinding and then stores each view argument in a final field.
 * Subclasses supply the views and do the actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.classwork.detail.ClassworkDetailState;
import hu.obroria.ellenorzo.ui.utils.ExpandableTextView;

public abstract class ExpandableDetailBinding extends ViewDataBinding {
    public final TextView creatorTeacherValue;
    public final ExpandableTextView commentValue;
    public final TextView commentLabel;
    public final TextView supplyTeacherValue;
    public final ExpandableTextView evaluationTextValue;
    public final TextView evaluationTextLabel;
    public final TextView scoreValue;
    public final TextView scoreLabel;
    public final TextView lessonDateValue;
    public final TextView lessonDateLabel;
    public final TextView lengthValue;
    public final TextView lengthLabel;
    public final TextView statusValue;
    public final TextView statusLabel;
    public final TextView creationDateValue;
    public final TextView classNameValue;
    /**
     * Mutable and not assigned here; it stays null until set from outside.
     */
    public ClassworkDetailState.InfoPage viewModel;

    public ExpandableDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ExpandableTextView commentView,
                            TextView statusView, TextView evaluationView, ExpandableTextView detailView, TextView lengthView,
                            TextView scoreView, TextView classDateView, TextView creatorView, TextView lessonDateView,
                            TextView subtitleView, TextView labelView, TextView valueView, TextView infoView,
                            TextView footerView, TextView extraView) {

        super(bindingComponent, root, localFieldCount);
        // Arguments are matched to fields by position, not by parameter name: for example the
        // third view argument, statusView, ends up in commentLabel, and the ninth, creatorView,
        // ends up in lessonDateValue.
        this.creatorTeacherValue = titleView;
        this.commentValue = commentView;
        this.commentLabel = statusView;
        this.supplyTeacherValue = evaluationView;
        this.evaluationTextValue = detailView;
        this.evaluationTextLabel = lengthView;
        this.scoreValue = scoreView;
        this.scoreLabel = classDateView;
        this.lessonDateValue = creatorView;
        this.lessonDateLabel = lessonDateView;
        this.lengthValue = subtitleView;
        this.lengthLabel = labelView;
        this.statusValue = valueView;
        this.statusLabel = infoView;
        this.creationDateValue = footerView;
        this.classNameValue = extraView;
    }
}
