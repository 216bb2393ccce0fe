/*
 * Abstract binding base for a card list row. It stores the views a subclass maps from its layout
 * and the LepEventListItem model that it binds. Parameter and field names differ: tvClassName is
 * stored as countView and tvPeriod as statusView, so subclasses must read the fields, not the
 * parameter names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.lep.events.LepEventListItem;

public abstract class CardItemBinding extends ViewDataBinding{

    public CardItemBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        ImageButton btnAction,
        MaterialCardView card,
        TextView tvTitle,
        TextView tvSubtitle,
        TextView tvDate,
        TextView tvClassName,
        TextView tvPeriod
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = btnAction;
        this.card = card;
        this.titleView = tvTitle;
        this.subtitleView = tvSubtitle;
        this.dateView = tvDate;
        this.countView = tvClassName;
        this.statusView = tvPeriod;

    }

    // Properties
    public final ImageButton actionButton;
    public final MaterialCardView card;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView countView;
    public final TextView statusView;

    /**
     * Callers or subclasses assign this field directly; nothing in this class marks bindings dirty
     * when it changes.
     */
    public LepEventListItem mModel;
}
