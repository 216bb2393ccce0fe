/*
 * Abstract data-binding base for an evaluation detail screen with an app bar and a toolbar. It
 * holds title, subtitle, status, comment, date, score, length and evaluation TextViews, plus two
 * nested bindings. The constructor passes root and localFieldCount to ViewDataBinding and stores
 * the views in final fields. Subclasses implement setViewModel to bind an EvaluationDetailsView.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import evaluation.EvaluationDetailsView;

public abstract class ToolbarDetailBinding2 extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LabelTextBinding labelText;
    public final CardBaseBinding cardBase;
    public final TextView statusView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView scoreView;
    public final MaterialToolbar toolbar;
    public final TextView lengthView;
    public final TextView evaluationView;
    /**
     * Public and mutable; this class never assigns it, so it stays null until a subclass or caller
     * sets it.
     */
    public EvaluationDetailsView viewModel;

    public ToolbarDetailBinding2(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
                          ConstraintLayout fragmentContainer, TextView titleView, TextView subtitleView,
                          LabelTextBinding labelTextBinding, CardBaseBinding cardBaseBinding, TextView statusView,
                          NestedScrollView screenScrollView, TextView commentView, TextView dateView,
                          TextView scoreView, MaterialToolbar toolbar, TextView lengthView,
                          TextView evaluationView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        // labelText and cardBase are bindings of their own, so their views are reached through
        // those objects rather than through fields here.
        labelText = labelTextBinding;
        cardBase = cardBaseBinding;
        this.statusView = statusView;
        this.commentView = commentView;
        this.dateView = dateView;
        this.scoreView = scoreView;
        this.toolbar = toolbar;
        this.lengthView = lengthView;
        this.evaluationView = evaluationView;
    }

    public abstract void setViewModel(EvaluationDetailsView viewModel);
}
