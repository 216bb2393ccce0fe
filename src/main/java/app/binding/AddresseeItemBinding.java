/*
 * Binds one Addressee to a single TextView and shows the addressee's name. The constructor,
 * invalidateAll, setVariable and executeBindings share the bitField0 flag word: bit 0x1 marks a
 * new addressee and bit 0x2 asks for a full refresh. Setting either bit also schedules a rebind,
 * and executeBindings later reads and clears the flags and pushes the name into the view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.Addressee;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddresseeItemBinding extends AddresseeBinding  {

    // dirty flags of the pending bindings
    public long bitField0 = -1L;

    public AddresseeItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so mapBindings collects only the one tagged view, which lands at
        // index 0 and becomes the TextView handed to the parent.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private AddresseeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Once mapBindings has read the view's binding tag, that tag is no longer needed, so it is
        // cleared.
        this.textView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view later.
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. That is harmless, because bit 0x2 alone makes
            // executeBindings refresh everything this binding owns.
            bitField0 = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bitField0 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted. Any other id returns false so the caller knows
        // this binding has no such variable.
        if (119 == variableId) {
            this.addressee = (Addressee) variable;
            synchronized(this) {
                bitField0 |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = bitField0;
            // Reading and zeroing the flags under one lock means a change that arrives during the
            // rebind sets a fresh bit and causes another pass instead of being lost.
            bitField0 = 0;
        }
        java.lang.String addresseeDisplayName = null;
        Addressee Addressee = addressee;

        // The mask 0x3 covers both the addressee bit and the full-refresh bit. After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set.
        long dirtyFlagsOrValue = dirtyFlags & 0x3L;
        if (dirtyFlagsOrValue != 0) {

            if (Addressee != null) {
                // A null addressee leaves the name null, and the view is then given null text.
                addresseeDisplayName = Addressee.getName();
            }
        }
        if (dirtyFlagsOrValue != 0) {

            TextViewBindingAdapter.setText(this.textView, addresseeDisplayName);
        }
    }
}
