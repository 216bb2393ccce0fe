/*
 * Binds a contact form screen to a CovidFormView. Four views show values read from the form, two
 * edit fields write typed text back into it, and the submit button calls submit on it. Setting the
 * form, or a change to any of six watched form properties, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask overlaps them. A full invalidation (bit 0x40) also attaches the text watchers and the
 * click listener, which happens on the first pass after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ImageBinder;
import app.ui.binding.ViewBindingsKt;
import callback.ClickHandler2;
import covid.ui.CovidFormView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactBinding extends FormBinding implements ClickHandler2.ClickCallback {

    /**
     * Maps layout view ids to slots 6 to 13 of the array that mapBindings fills. Slots 0 to 5 hold
     * the root and the five views whose tags the constructor clears.
     */
    public static final SparseIntArray sparseIntArray;
    /**
     * Listener handed to the submit button, built with this binding as its ClickCallback and id 1.
     * onClickSave ignores that id.
     */
    public final View.OnClickListener mCallback12;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(hu.obroria.guardian.R.id.app_bar_layout, 6);
        sparseIntArray.put(hu.obroria.guardian.R.id.toolbar, 7);
        sparseIntArray.put(hu.obroria.guardian.R.id.nested_scroll_view, 8);
        sparseIntArray.put(hu.obroria.guardian.R.id.sectionLabelTextView, 9);
        sparseIntArray.put(hu.obroria.guardian.R.id.emailTextInputLayout, 10);
        sparseIntArray.put(hu.obroria.guardian.R.id.phoneTextInputLayout, 11);
        sparseIntArray.put(hu.obroria.guardian.R.id.warningTextView, 12);
        sparseIntArray.put(hu.obroria.guardian.R.id.infoTextView, 13);
    }

    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots, one for each index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sparseIntArray));
    }
    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (NestedScrollView) bindings[8]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[5]
            , (Toolbar) bindings[7]
            , (TextView) bindings[12]
            );
        // The tags these views carried for lookup are cleared once the binding holds direct
        // references to them.
        this.emailInput.setTag(null);
        this.emailError.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.passwordError.setTag(null);
        this.passwordInput.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback12 = new ClickHandler2(this, 1);
        // Runs after mCallback12 is assigned, because the first pass it triggers hands that
        // listener to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x40 alone is enough: every mask in
                // executeBindings contains it, so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 231 is accepted and routed to setFormData. Any other id returns false and
     * leaves the binding unchanged, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setFormData((CovidFormView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormData(CovidFormView FormData) {
        // Registers the form as observed local field 0, so its property changes come back through
        // onFieldChange with localFieldId 0. A previously set form is dropped from that slot.
        updateRegistration(0, FormData);
        this.formData = FormData;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new form, or null, makes the next
            // pass re-read all five values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormData((CovidFormView) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a form property id into one dirty bit. Returning true makes the library request a
     * rebind, while unknown ids return false and cause none. Example: field 82 sets 0x4, which
     * among the view masks only 0x45 contains, so the next pass re-reads getDateText and rewrites
     * emailError alone.
     */
    private boolean onChangeFormData(CovidFormView FormData, int fieldId) {
        // Field 0 signals that the whole form changed, so it sets the same bit as replacing the
        // form.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String reason = null;
        boolean phoneNumberRequestFocus = false;
        String submitText = null;
        CovidFormView formData = this.formData;
        String titleText = null;
        String dateText = null;

        // 0x7f is the union of all six bits, so the getters are skipped when nothing is dirty.
        // With a null form every value keeps its null or false default, and the views receive
        // those.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x49 is 0x40 | 0x8 | 0x1: a full invalidation, a change to field 64, or a new form.
            if ((dirtyFlags & 0x49L) != 0 && formData != null) {
                titleText = formData.getTitleText();
            }
            if ((dirtyFlags & 0x43L) != 0 && formData != null) {
                reason = formData.getReason();
            }
            if ((dirtyFlags & 0x51L) != 0 && formData != null) {
                submitText = formData.getSubmitText();
            }
            if ((dirtyFlags & 0x61L) != 0 && formData != null) {
                phoneNumberRequestFocus = formData.isValid();
            }
            if ((dirtyFlags & 0x45L) != 0 && formData != null) {
                dateText = formData.getDateText();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
                // TextViewBindingAdapter.setText skips text equal to what the view already shows.
                // Because of this, the watcher copying emailInput back into the title text does
                // not start an endless update cycle.
                TextViewBindingAdapter.setText(this.emailInput, titleText);
        }
        // Watchers and the debounced click listener are attached only on a full invalidation, so
        // they are not re-added on every property change.
        if ((dirtyFlags & 0x40L) != 0) {
                // text watchers write edits back into the form
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
                ViewBindingsKt.setClickListenerDebounced(this.submitButton, mCallback12);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                TextViewBindingAdapter.setText(this.emailError, dateText);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                TextViewBindingAdapter.setText(this.passwordError, reason);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                TextViewBindingAdapter.setText(this.passwordInput, submitText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Focus follows isValid(). It is re-read when field 143 changes (bit 0x20), when a
                // new form is set, or on a full invalidation.
                ImageBinder.setFocused(this.passwordInput, phoneNumberRequestFocus);
        }
    }
    @Override
    public final void onClickSave(int id, View callbackArg1) {
        // The field is read once so the null check and the submit call see the same form. A click
        // while no form is set does nothing.
        CovidFormView formData = this.formData;
        boolean formDataJavaLangObjectNull = false;

        formDataJavaLangObjectNull = (formData) != (null);
        if (formDataJavaLangObjectNull) {

            formData.submit();
        }
    }
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Fires when the emailInput text changes and copies the current text into the form's
            // title text. It does nothing while no form is set.
            String callbackArg0 = TextViewBindingAdapter.getTextString(emailInput);
            CovidFormView formData = ContactBinding.this.formData;
            boolean formDataJavaLangObjectNull = false;

            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {
                formData.setTitleText(callbackArg0);
            }
        }
    };
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the email watcher, but the passwordInput text is stored as the form's submit
            // text.
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInput);
            CovidFormView formData = ContactBinding.this.formData;
            boolean formDataJavaLangObjectNull = false;

            formDataJavaLangObjectNull = (formData) != (null);
            if (formDataJavaLangObjectNull) {
                formData.setSubmitText(callbackArg0);
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
