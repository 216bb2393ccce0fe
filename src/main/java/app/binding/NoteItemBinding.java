/*
 * Binds an AccessControlSystemItem list entry to three TextViews: its comment, its direction and
 * its record date formatted as text. The item is set through setVariable with id 119 and is not
 * observed, so onFieldChange never marks anything. A new item or invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and that pass rewrites all three texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.accesscontrol2.AccessControlSystemViewModel;
import dates.DateFormatter;
import hu.obroria.guardian.R;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

public class NoteItemBinding extends SummaryBinding{
    /**
     * Bit 1 means the item was replaced and bit 2 means full invalidation; both fall inside the
     * mask 3 used by executeBindings.
     */
    public long dirtyFlags = -1;

    public NoteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NoteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.labelView.setTag((Object) null);
        this.detailView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.valueView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AccessControlSystemViewModel.ListItem.AccessControlSystemItem itemModel = this.itemModel;
        String directionString = null;
        String commentString = null;
        // Either bit rebinds all three views together, since they all derive from the same item.
        long rest = dirtyFlags & 3L;
        String date = null;
        // With no item the three strings stay null, and the views are cleared below.
        if (rest != 0L && itemModel != null) {
            directionString = android.support.v4.media.d_2.q(" - ").append(itemModel.getEntry().getDirection()).toString();
            commentString = itemModel.getEntry().getComment();
            Instant timestamp = itemModel.getEntry().getRecordDate();
            ZonedDateTime dateTimeConverter = android.support.v4.media.d_2.t(timestamp, timestamp);
            DateTimeFormatter formatter = DateFormatter.defaultPattern;
            // The pattern gives a four-digit year, the standalone full month name, a two-digit
            // day, and 24-hour hours and minutes, using the formatter's default locale.
            date = dateTimeConverter.format(DateTimeFormatter.ofPattern("yyyy. LLLL dd. HH:mm"));
        }

        if (rest != 0L) {
            TextViewBindingAdapter.setText(labelView,commentString);
            TextViewBindingAdapter.setText(detailView,directionString);
            TextViewBindingAdapter.setText(valueView,date);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 is enough, because the mask 3 in executeBindings includes it.
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 119 is the only accepted id; the item is stored without observer registration, so
        // changes inside it are not seen until it is set again.
        if (119 == variableId) {
            this.itemModel = (AccessControlSystemViewModel.ListItem.AccessControlSystemItem) variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            notifyPropertyChanged(119);
            this.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }
}
