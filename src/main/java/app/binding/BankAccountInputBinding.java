/*
 * Binds a bank-account entry form to a BankAccountViewModel in both directions. Changes on the
 * observed view model set bits in dirtyFlags through onFieldChange. executeBindings then reads
 * only the flagged properties and pushes them into the inherited views. Edits flow back through
 * the InverseBindingListener fields, which copy text or the spinner position into the view model.
 * Clicks on the background and the two buttons reach handleClick by listener id. Outside the
 * constructor, dirtyFlags is read and changed only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bankaccount.BankAccountViewModel;
import callback.OnClickListener;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import util.Preconditions;

public class BankAccountInputBinding extends EditFormBinding2 implements OnClickListener.Listener {

    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings places the app bar, toolbar, captions and hyphens at indexes 12 to 19.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Click listeners for the background container (id 1), the create button (id 2) and the cancel
     * button (id 3); handleClick switches on these same ids.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    /**
     * Each callback reads the current value from one input view and writes it into the view model,
     * doing nothing when no view model is set; they are attached only on a full rebind.
     */
    public InverseBindingListener accountNumberCallback;
    public InverseBindingListener bankNameCallback;
    public InverseBindingListener ownerNameCallback;
    public InverseBindingListener ownerTypeCallback;
    public InverseBindingListener ownerTypeSpinnerCallback;
    /**
     * Pending-change bits: 0x1 view model replaced or all its properties changed, 0x2 loading, 0x4
     * account number, 0x8 bank name, 0x10 owner name, 0x20 title, 0x40 owner type, 0x80 spinner
     * position, 0x100 full rebind.
     */
    public long dirtyFlags;

    public final ConstraintLayout mboundView3;
    public final NestedScrollView mboundView2;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(hu.obroria.guardian.R.id.app_bar_layout, 12);
        viewsWithIds.put(hu.obroria.guardian.R.id.toolbar, 13);
        viewsWithIds.put(hu.obroria.guardian.R.id.bankAccountInput_accountNumberCaption, 14);
        viewsWithIds.put(hu.obroria.guardian.R.id.hyphen_1, 15);
        viewsWithIds.put(hu.obroria.guardian.R.id.hyphen_2, 16);
        viewsWithIds.put(hu.obroria.guardian.R.id.bankAccountInput_accountBankNameCaption, 17);
        viewsWithIds.put(hu.obroria.guardian.R.id.bankAccountInput_accountOwnerNameCaption, 18);
        viewsWithIds.put(hu.obroria.guardian.R.id.bankAccountInput_accountOwnerTypeCaption, 19);
    }

    public BankAccountInputBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 20, null, viewsWithIds));
    }

    private BankAccountInputBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1
                , (AppBarLayout) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[6]
                , (AppCompatEditText) bindings[8]
                , (TextView) bindings[18]
                , (Spinner) bindings[9]
                , (TextView) bindings[19]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (ProgressBar) bindings[1]
                , (Toolbar) bindings[13]
        );
        this.accountNumberCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // titleInput holds the account number: its text goes to setAccountNumber, matching
                // the setText call that fills it from getAccountNumber.
                String a = TextViewBindingAdapter.getTextString(titleInput);
                BankAccountViewModel viewModel = BankAccountInputBinding.this.viewModel;
                if ((viewModel != null)) {
                    viewModel.setAccountNumber(a);
                }
            }
        };
        this.bankNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String a = TextViewBindingAdapter.getTextString(subjectInput);
                BankAccountViewModel viewModel = BankAccountInputBinding.this.viewModel;
                if ((viewModel != null)) {
                    viewModel.setBankName(a);
                }
            }
        };
        this.ownerNameCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String a = TextViewBindingAdapter.getTextString(descriptionInput);
                BankAccountViewModel viewModel = BankAccountInputBinding.this.viewModel;
                if ((viewModel != null)) {
                    viewModel.setOwnerName(a);
                }
            }
        };
        this.ownerTypeCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                String a = TextViewBindingAdapter.getTextString(categoryInput);
                BankAccountViewModel viewModel = BankAccountInputBinding.this.viewModel;
                if ((viewModel != null)) {
                    viewModel.setOwnerType(a);
                }
            }
        };
        this.ownerTypeSpinnerCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The spinner reports an index, not an item, so the view model stores the position
                // and executeBindings restores it through setSelection.
                int selectedItemPosition = spinner.getSelectedItemPosition();
                BankAccountViewModel viewModel = BankAccountInputBinding.this.viewModel;
                if ((viewModel != null)) {
                    viewModel.setOwnerTypeSelectedPosition(selectedItemPosition);
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 0x100 alone.
        this.dirtyFlags = -1L;
        this.headerView.setTag(null);
        this.titleInput.setTag(null);
        this.subjectInput.setTag(null);
        this.descriptionInput.setTag(null);
        this.categoryInput.setTag(null);
        this.spinner.setTag(null);
        this.createButton.setTag(null);
        this.cancelButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView2 = (NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under the dataBinding id, where the data binding
        // library looks it up from the view.
        _root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // listeners
        this.firstClickListener = new OnClickListener(this, 1);
        this.thirdClickListener = new OnClickListener(this, 3);
        this.secondClickListener = new OnClickListener(this, 2);
        // The first executeBindings therefore reads every property and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means a change arriving while binding runs sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String accountNumber = null;
        int ownerTypeSelectedPosition = 0;
        java.lang.String bankName = null;
        java.lang.String ownerName = null;
        java.lang.String title = null;
        java.lang.String ownerType = null;
        BankAccountViewModel viewModel = this.viewModel;
        boolean isLoading = false;
        boolean notLoading = false;

        // each dirty bit marks one changed view model property; 0x100 requests a full rebind
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (((dirtyFlags & 0x105L) != 0) && viewModel != null) {
                accountNumber = viewModel.getAccountNumber();
            }
            if (((dirtyFlags & 0x121L) != 0) && viewModel != null) {
                title = viewModel.getTitle();
            }
            if (((dirtyFlags & 0x109L) != 0) && viewModel != null) {
                bankName = viewModel.getBankName();
            }
            if (((dirtyFlags & 0x141L) != 0) && viewModel != null) {
                ownerType = viewModel.getOwnerType();
            }
            // With no view model, isLoading stays false and notLoading true, so the form shows and
            // the progress bar hides.
            if (((dirtyFlags & 0x103L) != 0)) {

                if (viewModel != null) {
                    isLoading = viewModel.isLoading();
                }

                notLoading = !(isLoading);
            }
            if (((dirtyFlags & 0x181L) != 0) && viewModel != null) {
                ownerTypeSelectedPosition = viewModel.getOwnerTypeSelectedPosition();
            }
            if (((dirtyFlags & 0x111L) != 0) && viewModel != null) {
                ownerName = viewModel.getOwnerName();
            }
        }
        if ((dirtyFlags & 0x121L) != 0) {
            Preconditions.bindText(this.headerView, title);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so a value echoed back by accountNumberCallback does not reset the text or loop.
            TextViewBindingAdapter.setText(this.titleInput, accountNumber);
        }
        // Listeners are attached only here, not on property changes; a later view model keeps the
        // same listeners, since every callback and handleClick read this.viewModel at call time.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, accountNumberCallback);
            TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, bankNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, ownerNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.categoryInput, null, null, null, ownerTypeCallback);
            InverseBindingListener ownerTypeSpinnerandroidSelectedAttrChanged = this.ownerTypeSpinnerCallback;
            if (ownerTypeSpinnerandroidSelectedAttrChanged == null) {
                this.spinner.setOnItemSelectedListener(null);
            } else {
                this.spinner.setOnItemSelectedListener(new AdapterViewBindingAdapter.OnItemSelectedComponentListener(null, null, ownerTypeSpinnerandroidSelectedAttrChanged));
            }
            ViewBindingsKt.setClickListenerDebounced(this.createButton, this.secondClickListener);
            ViewBindingsKt.setClickListenerDebounced(this.cancelButton, this.thirdClickListener);
            this.mboundView3.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.subjectInput, bankName);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, ownerName);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.categoryInput, ownerType);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Calling setSelection only when the position differs keeps a position that came from
            // the spinner itself from being pushed back into it.
            if (this.spinner.getSelectedItemPosition() != ownerTypeSelectedPosition) {
                this.spinner.setSelection(ownerTypeSelectedPosition);
            }
        }
        if ((dirtyFlags & 0x103L) != 0) {
            this.mboundView2.setVisibility(VisibilityUtils.toVisibility(notLoading));
            this.progressBar.setVisibility(VisibilityUtils.toVisibility(isLoading));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending property bits, but 0x100 alone makes
            // executeBindings read every property.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 231 is the only variable id accepted; any other id returns false and changes nothing.
        if (231 == variableId) {
            setViewModel((BankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BankAccountViewModel ViewModel) {
        // Observes the new view model as local field 0, which onFieldChange routes to
        // onChangeViewModel, replacing any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so the next pass rereads all properties, or with a null
            // view model sets texts to null, the spinner to 0 and loading to false.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BankAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BankAccountViewModel ViewModel, int fieldId) {
        // Field 0 means all properties changed and maps to 0x1; each other known id maps to one
        // bit, e.g. 151 sets 0x2, which only mask 0x103 picks up; unknown ids return false,
        // reporting no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
    else if (fieldId == 7) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    else if (fieldId == 3) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    else if (fieldId == 8) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    else if (fieldId == 10) {
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        return true;
    }
        return false;
    }

    @Override
    public final void handleClick(int id, View view) {
        // Listener ids map crosswise: id 2 (create button) calls onFirstButtonClick and id 3
        // (cancel button) calls onSecondButtonClick.
        switch (id) {
            case 1: {
                BankAccountViewModel viewModel = this.viewModel;

                if ((viewModel != null)) {
                    viewModel.onBackgroundClick();
                }
                break;
            }
            case 3: {
                BankAccountViewModel viewModel = this.viewModel;

                if ((viewModel != null)) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
            case 2: {
                BankAccountViewModel viewModel = this.viewModel;

                if ((viewModel != null)) {
                    viewModel.onFirstButtonClick();
                }
                break;
            }
        }
    }

}
