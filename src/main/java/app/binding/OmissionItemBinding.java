/*
 * Binds an OmissionListItem to a card row with a lesson title, a formatted type, a mode badge, a
 * justification badge and a title view. The omission's justification state picks the colors.
 * BeJustified uses the be-justified stroke, badge background and badge text colors. Any other
 * state uses the unjustified stroke and background with the primary font color. setVariable and
 * invalidateAll set dirty bits and request a rebind, and executeBindings reads and clears them
 * under the lock before writing the views.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.omission.model.OmissionListItem;
import androidx.core.content.ContextCompat;
import hu.obroria.ellenorzo.data.model.Omission;
import hu.obroria.guardian.R;

public class OmissionItemBinding extends IconTextBinding {

    public final MaterialCardView cardView;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind; either one triggers the same single
     * update block. Guarded by this.
     */
    public long dirtyFlags = -1L;

    public OmissionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private OmissionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1]);

        ((TextView) super.firstView).setTag(null);
        // The card is kept in its own field because executeBindings recolors its stroke.
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        ((TextView) super.secondView).setTag(null);
        ((TextView) super.thirdView).setTag(null);
        ((TextView) super.fourthView).setTag(null);
        ((TextView) super.icon).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String formattedType = null;
        String modeDescription = null;
        String justificationText = null;
        String lessonTitle = null;
        int defaultColor = 0;
        int textColor = 0;
        String title = null;

        final OmissionListItem item = (OmissionListItem) super.item;
        // A null item skips the lookups, so the texts become null and every color stays 0. As an
        // ARGB int, 0 is fully transparent, so the stroke, both badge backgrounds and both badge
        // texts become invisible. A non-null item must return a non-null omission.
        if ((0x3L & dirtyFlags) != 0 && item != null) {
            final Context context = getRoot().getContext();
            final Omission.JustificationState justificationState = item.getOmission().getJustificationState();
            final Omission.JustificationState beJustified = Omission.JustificationState.BeJustified;
            // Example: state BeJustified gives R.color.omissionBeJustifiedColor here and
            // omissionBeJustifiedTextColor below. Any other state, including null, gives
            // omissionUnJustifiedColor and primaryFontColor.
            defaultColor = ContextCompat.getColor(context, justificationState == beJustified ? R.color.omissionBeJustifiedColor : R.color.omissionUnJustifiedColor);
            title = item.getTitle();
            formattedType = item.getFormattedType();
            modeDescription = item.getModeDescription();
            justificationText = item.getJustificationText();
            textColor = ContextCompat.getColor(getRoot().getContext(), item.getOmission().getJustificationState() == beJustified ? R.color.omissionBeJustifiedTextColor : R.color.primaryFontColor);
            lessonTitle = item.getLessonTitle();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) super.firstView, lessonTitle);
            cardView.setStrokeColor(defaultColor);
            TextViewBindingAdapter.setText((TextView) super.secondView, formattedType);
            ((TextView) super.thirdView).setBackground(new ColorDrawable(defaultColor));
            TextViewBindingAdapter.setText((TextView) super.thirdView, modeDescription);
            ((TextView) super.thirdView).setTextColor(textColor);
            ((TextView) super.fourthView).setBackground(new ColorDrawable(defaultColor));
            TextViewBindingAdapter.setText((TextView) super.fourthView, justificationText);
            ((TextView) super.fourthView).setTextColor(textColor);
            TextViewBindingAdapter.setText((TextView) super.icon, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 119 is accepted. The item is stored, bit 0x1 is set, listeners are told of property
     * 119, and a rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (119 == variableId) {
            item = (OmissionListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
