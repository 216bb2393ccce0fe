/*
 * Binds a single TextView to the header text of an EvaluationListItem.SubjectHeader set as
 * variable 119. The listener is not observed, so the text is refreshed only when the variable is
 * reassigned or the binding is invalidated.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.subject.EvaluationListItem;
import hu.obroria.guardian.R;

public class TitleTextBinding extends SingleTextBinding2 {
    public long dirtyFlags = -1L;

    public TitleTextBinding(DataBindingComponent bindingComponent,
            View view) {
        // The layout is one TextView at slot 0, mapped without an id table, and no observed fields
        // are registered.
        super(bindingComponent, view, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EvaluationListItem.SubjectHeader listener = this.listener;
        String headerText = null;


        // 0x3 covers bit 0x1 for a new listener and bit 0x2 for a full rebind; with a null
        // listener the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    headerText = listener.getEvaluationListHeaderText();
                }
            TextViewBindingAdapter.setText(textView, headerText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 119 is rejected and leaves the flags unchanged.
        if (119 == variableId) {
            this.listener = (EvaluationListItem.SubjectHeader) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which the 0x3 mask includes.
                this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * No fields are observed, so nothing can report a change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
