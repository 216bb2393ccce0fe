/*
 * Shows an AddresseeModel as up to three lines of text. The first and second texts go to the two
 * date views, and the third goes to contentText, which is hidden when that text is null or empty.
 * Setting the item with variable id 119 sets bit 0x1, and invalidateAll sets 0x2; either bit makes
 * executeBindings reread all three texts. The item is not observed, so a changed model only shows
 * after it is set again or the binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import rensato.AddresseeModel;
import app.ui.binding.VisibilityUtils;

public class RensaToItemBinding extends ContentBindingBase {

    /**
     * Ids for the barrier and the divider, in slots 4 and 5. Slots 0 to 3 hold the root and three
     * text views, found by their tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaToItem_barrier, 4);
        sViewsWithIds.put(hu.obroria.guardian.R.id.rensaToItem_divider, 5);
    }


    public RensaToItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RensaToItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Barrier) bindings[4],
                (TextView) bindings[3],
                (View) bindings[5],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        this.boldDateView.setTag(null);
        ((ConstraintLayout) this.nonBoldDateSubText).setTag(null);
        this.boldDateSubText.setTag(null);
        this.contentText.setTag(null);
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // boundData is stored by setVariable and cast back here. With a null item, all three texts
        // stay null.
        AddresseeModel boundData = (AddresseeModel) this.boundData;
        CharSequence boundDataThirdText = null;
        CharSequence boundDataSecondText = null;
        boolean boundDataThirdTextNotEmpty = false;
        CharSequence boundDataFirstText = null;
        int boundDataThirdTextLength = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (boundData != null) {
                    boundDataThirdText = boundData.getThirdText();
                    boundDataSecondText = boundData.getSecondText();
                    boundDataFirstText = boundData.getFirstText();
                }


            // Worked example: a third text of "abc" gives length 3, so the line is shown; null
            // gives length 0, like an empty text, so the line is hidden.
            boundDataThirdTextLength = boundDataThirdText != null ? boundDataThirdText.length() : 0;
            // the third line is only shown when it has text
            boundDataThirdTextNotEmpty = (boundDataThirdTextLength) > (0);
        }
        // All three texts are set on every pass, so a null item clears them rather than leaving
        // the old values in place.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.boldDateView, boundDataFirstText);
            TextViewBindingAdapter.setText(this.boldDateSubText, boundDataSecondText);
            TextViewBindingAdapter.setText(this.contentText, boundDataThirdText);
            this.contentText.setVisibility(VisibilityUtils.toVisibility(boundDataThirdTextNotEmpty));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (119 == variableId) {
            // The item is stored without updateRegistration, which matches the empty
            // onFieldChange.
            boundData = (AddresseeModel) object;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(119);
            this.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
