/*
 * Renders an OmissionItem as a colored card with a title, a subtitle, and up to three count lines
 * for justified, unjustified and to-be-justified omissions, each shown only when the item's
 * matching flag is set. The colors depend on whether any omissions still await justification, and
 * they tint the background view, the card stroke and the count texts. The item arrives through
 * setVariable with id 119 and is not observed. setVariable and invalidateAll set bits,
 * requestRebind schedules executeBindings, and that pass rewrites every view at once.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.omission.model.OmissionItem;
import app.ui.binding.VisibilityUtils;
import androidx.core.content.ContextCompat;
import hu.obroria.guardian.R;

public class OmissionCardBinding extends ContentBindingBase {
    /**
     * Bit 1 means the item was replaced and bit 2 means full invalidation; executeBindings checks
     * both with mask 3.
     */
    public long dirtyFlags = -1;
    public final MaterialCardView mapSelectionCardView;

    public OmissionCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private OmissionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootView.setTag((Object) null);
        this.contentText.setTag((Object) null);
        this.mapSelectionCardView = (MaterialCardView) bindings[0];
        this.mapSelectionCardView.setTag((Object) null);
        this.boldDateView.setTag((Object) null);
        this.boldDateSubText.setTag((Object) null);
        ((TextView) this.cardSubText).setTag((Object) null);
        ((TextView) this.nonBoldDateSubText).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // A null item takes the else branch, which clears all texts and hides the count lines.
        OmissionItem item = (OmissionItem) boundData;
        String justifiedText = null;
        int indicatorColor = 0;
        long changed = dirtyFlags & 3L;
        String subtitle;
        boolean showJustified;
        String title;
        int textColor;
        boolean showUnjustified;
        String toBeJustifiedText;
        String unjustifiedText;
        boolean showToBeJustified;
        if (changed != 0L && item != null) {
            Context context = getRoot().getContext();
            // Each count text is formatted only when its show flag is set, inserting the count
            // into the string resource; otherwise it is an empty string and its view is hidden
            // below.
            unjustifiedText = item.getShowUnjustified()
                    ? context.getString(R.string.Omissions_UnjustifiedCount, Integer.valueOf(item.getUnjustifiedCount()))
                    : "";
            // One rule drives both colors: a to-be-justified count of 2 picks
            // omissionBeJustifiedColor here and omissionBeJustifiedTextColor below, while 0 picks
            // omissionUnJustifiedColor and primaryFontColor.
            indicatorColor = ContextCompat.getColor(getRoot().getContext(),
                    item.getToBeJustifiedCount() > 0 ? R.color.omissionBeJustifiedColor
                    : R.color.omissionUnJustifiedColor);
            subtitle = item.getSubtitle();
            Context context1 = getRoot().getContext();
            justifiedText = item.getShowJustified()
                    ? context1.getString(R.string.Omissions_JustifiedCount, Integer.valueOf(item.getJustifiedCount()))
                    : "";
            showJustified = item.getShowJustified();
            title = item.getTitle();
            textColor = ContextCompat.getColor(getRoot().getContext(),
                    item.getToBeJustifiedCount() > 0 ? R.color.omissionBeJustifiedTextColor
                    : R.color.primaryFontColor);
            showUnjustified = item.getShowUnjustified();
            Context context2 = getRoot().getContext();
            toBeJustifiedText = item.getShowToBeJustified()
                    ? context2.getString(R.string.Omissions_ToBeJustifiedCount, Integer.valueOf(item.getToBeJustifiedCount()))
                    : "";
            showToBeJustified = item.getShowToBeJustified();
        } else {
            // justifiedText and indicatorColor keep their declaration values, null and 0, on this
            // path.
            unjustifiedText = null;
            subtitle = null;
            toBeJustifiedText = null;
            title = null;
            showToBeJustified = false;
            showJustified = false;
            textColor = 0;
            showUnjustified = false;
        }

        if (changed != 0L) {
            // With a null item indicatorColor is 0, a fully transparent ARGB color, so the
            // background and the card stroke below show no color.
            rootView.setBackground(new ColorDrawable(indicatorColor));
            TextViewBindingAdapter.setText(contentText, justifiedText);
            // All three count lines share textColor; with a null item it is 0, but those lines are
            // hidden in that case.
            contentText.setTextColor(textColor);
            contentText.setVisibility(VisibilityUtils.visibleIf(showJustified));
            mapSelectionCardView.setStrokeColor(indicatorColor);
            TextViewBindingAdapter.setText(boldDateView, subtitle);
            boldDateView.setVisibility(VisibilityUtils.visibleIfNotEmpty(subtitle));
            TextViewBindingAdapter.setText(boldDateSubText, title);
            TextViewBindingAdapter.setText((TextView) cardSubText, toBeJustifiedText);
            ((TextView) cardSubText).setTextColor(textColor);
            ((TextView) cardSubText).setVisibility(VisibilityUtils.visibleIf(showToBeJustified));
            TextViewBindingAdapter.setText((TextView) nonBoldDateSubText, unjustifiedText);
            ((TextView) nonBoldDateSubText).setTextColor(textColor);
            ((TextView) nonBoldDateSubText).setVisibility(VisibilityUtils.visibleIf(showUnjustified));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing is enough, since mask 3 includes it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 119 is accepted; the value is cast to OmissionItem, so an object of another type
        // throws ClassCastException.
        if (119 == variableId) {
            this.boundData = (OmissionItem) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(119);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
