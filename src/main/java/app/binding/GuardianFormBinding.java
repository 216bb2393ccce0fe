/*
 * Binds a form screen to a FormPresenter in both directions. executeBindings copies presenter
 * values into the inputs, check boxes, dropdown, button, panel and toolbar. The
 * InverseBindingListener fields and click handlers push user edits and clicks back into the
 * presenter. Notifications from the presenter and from its category options field arrive in
 * onFieldChange, which sets bits in dirtyFlags, as setViewModel and invalidateAll also do before
 * requesting a rebind. executeBindings then takes and clears those bits under the instance lock
 * and updates only the views whose masks overlap them, skipping every presenter call while
 * viewModel is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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

import java.util.List;

import app.ui.binding.ImageBinder;
import app.ui.binding.ItemClickListener;
import app.ui.binding.ItemSelectedListener;
import app.ui.binding.ScrollAdapter;
import app.ui.binding.VisibilityUtils;
import app.ui.binding.ViewBindingsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import callback.ClickHandler2;
import hu.obroria.guardian.R;
import app.form.FormPresenter;
import util.Preconditions;

/**
 * The constructor gives the handlers source ids 1, 2 and 3. onViewClick acts only on ids 2 and 3,
 * while onValueChanged acts on whatever id it receives.
 */
public class GuardianFormBinding extends InputFormBinding implements ClickHandler.ClickCallback, ClickHandler2.ClickCallback {

    /**
     * Maps ids of views that carry no binding expression to slots 17 to 31 of the array that
     * mapBindings fills, so they are found by id rather than by layout tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // One bit per binding that still has to be applied; 0x800000 forces a full rebind.
    public long dirtyFlags = -1;
    /**
     * Wraps the category dropdown's selection with source id 1. It is attached in executeBindings
     * only during a full rebind.
     */
    public final ItemSelectedListener mboundView8ItemSelectedListener;
    /**
     * Click handler with source id 2, attached to nameInput during a full rebind; onViewClick
     * turns it into onNameInputClick.
     */
    public final View.OnClickListener mboundView7mCallback9;
    /**
     * Click handler with source id 3, attached to saveButton through a debounced setter;
     * onViewClick turns it into onSaveButtonClick.
     */
    public final View.OnClickListener mboundView13mCallback10;
    /**
     * Each InverseBindingListener below reads the current state of one view and hands it to one
     * presenter setter. It does nothing while viewModel is null, so edits made before setViewModel
     * are not stored anywhere. This one copies optionCheckBox's checked state into
     * setOptionChecked.
     */
    public InverseBindingListener optionCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean requestOption = optionCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            // The presenter is read at event time, not captured, so a presenter set later through
            // setViewModel receives the edits without reattaching this listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOptionChecked(requestOption);
            }
        }
    };
    /**
     * Pairs nameInput's text with setName; it is installed as nameInput's text watcher on a full
     * rebind.
     */
    public InverseBindingListener namePrefixandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String namePrefix = TextViewBindingAdapter.getTextString(nameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setName(namePrefix);
            }
        }
    };
    /**
     * Pairs valueInput's text with setValue.
     */
    public InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String surname = TextViewBindingAdapter.getTextString(valueInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setValue(surname);
            }
        }
    };
    /**
     * Pairs noteInput's text with setNote.
     */
    public InverseBindingListener firstnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstName = TextViewBindingAdapter.getTextString(noteInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setNote(firstName);
            }
        }
    };
    /**
     * Pairs dateInput's text with setDate.
     */
    public InverseBindingListener surnameOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String surnameOfBirth = TextViewBindingAdapter.getTextString(dateInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDate(surnameOfBirth);
            }
        }
    };
    /**
     * Pairs firstnameOfBirthInput's text with setFirstnameOfBirth.
     */
    public InverseBindingListener firstnameOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String firstnameOfBirth = TextViewBindingAdapter.getTextString(firstnameOfBirthInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstnameOfBirth(firstnameOfBirth);
            }
        }
    };
    /**
     * Pairs subjectInput's text with setSubject.
     */
    public InverseBindingListener mothersSurnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mothersSurname = TextViewBindingAdapter.getTextString(subjectInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSubject(mothersSurname);
            }
        }
    };
    /**
     * Pairs detailInput's text with setDetail.
     */
    public InverseBindingListener placeOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String placeOfBirth = TextViewBindingAdapter.getTextString(detailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setDetail(placeOfBirth);
            }
        }
    };
    /**
     * Pairs archiveCheckBox's checked state with setArchiveChecked.
     */
    public InverseBindingListener warningCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean warningCheck = archiveCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setArchiveChecked(warningCheck);
            }
        }
    };
    /**
     * Pairs amountInput's text with setAmount.
     */
    public InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(amountInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setAmount(email);
            }
        }
    };
    /**
     * Pairs commentInput's text with setComment.
     */
    public InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dateOfBirth = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            FormPresenter viewModel = GuardianFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setComment(dateOfBirth);
            }
        }
    };

    static {
        // Slots 17 to 31 follow the tagged slots 0 to 16. Their total of 32 must match the count
        // passed to mapBindings in the public constructor.
        sViewsWithIds.put(R.id.app_bar_layout, 17);
        sViewsWithIds.put(R.id.nested_scroll_view, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.title, 20);
        sViewsWithIds.put(R.id.namePrefixTextInputLayout, 21);
        sViewsWithIds.put(R.id.surnameTextInputLayout, 22);
        sViewsWithIds.put(R.id.firstnameTextInputLayout, 23);
        sViewsWithIds.put(R.id.surnameOfBirthTextInputLayout, 24);
        sViewsWithIds.put(R.id.firstnameOfBirthTextInputLayout, 25);
        sViewsWithIds.put(R.id.mothersSurnameTextInputLayout, 26);
        sViewsWithIds.put(R.id.mothersFirstnameTextInputLayout, 27);
        sViewsWithIds.put(R.id.placeOfBirthInputLayout, 28);
        sViewsWithIds.put(R.id.dateOfBirthInputLayout, 29);
        sViewsWithIds.put(R.id.warningTextView, 30);
        sViewsWithIds.put(R.id.emailTextInputLayout, 31);
    }


    public GuardianFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout under root once and fills an array of 32 views, tagged
        // views by tag index and the ids above by their mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private GuardianFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the category options field and
        // slot 1 for the presenter, matching the updateRegistration calls and the switch in
        // onFieldChange. Each array entry is cast to the view type the superclass expects, so a
        // layout change that alters a slot's view type fails here with a ClassCastException.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[17], (CheckBox) bindings[13], (FrameLayout) bindings[19],
                (MaterialButton) bindings[15], (TextInputLayout) bindings[29], (TextInputEditText) bindings[11],
                (TextInputLayout) bindings[31], (TextInputEditText) bindings[12], (TextInputLayout) bindings[25],
                (TextInputEditText) bindings[7], (TextInputLayout) bindings[23], (TextInputEditText) bindings[5],
                (TextView) bindings[2], (TextInputLayout) bindings[27], (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[26], (TextInputEditText) bindings[8], (AutoCompleteTextView) bindings[3],
                (TextInputLayout) bindings[21], (NestedScrollView) bindings[18], (TextInputLayout) bindings[28],
                (TextInputEditText) bindings[10], (CheckBox) bindings[14], (FrameLayout) bindings[16],
                (TextInputLayout) bindings[24], (TextInputEditText) bindings[6], (TextInputLayout) bindings[22],
                (TextInputEditText) bindings[4], (TextView) bindings[20], (Toolbar) bindings[1], (TextView) bindings[30]);
        // Clears the layout tags used for mapping on each bound view, including the root
        // CoordinatorLayout from slot 0.
        this.optionCheckBox.setTag(null);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.valueInput.setTag(null);
        this.noteInput.setTag(null);
        this.dateInput.setTag(null);
        final CoordinatorLayout view0 = (CoordinatorLayout) bindings[0];
        view0.setTag(null);
        this.statusView.setTag(null);
        this.firstnameOfBirthInput.setTag(null);
        this.subjectInput.setTag(null);
        this.categoryDropdown.setTag(null);
        this.detailInput.setTag(null);
        this.archiveCheckBox.setTag(null);
        this.panel.setTag(null);
        this.amountInput.setTag(null);
        this.commentInput.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);

        // listeners
        mboundView8ItemSelectedListener = new ClickHandler(this, 1);
        // Ids 2 and 3 are the cases handled in onViewClick; changing them here requires the same
        // change in that switch.
        mboundView7mCallback9 = new ClickHandler2(this, 2);
        mboundView13mCallback10 = new ClickHandler2(this, 3);

        // Replaces the initial value of dirtyFlags with the full-rebind bit. The first
        // executeBindings therefore attaches every listener and fills every view, even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the pending bits and clears them in one locked step. A change
        // reported while this pass runs sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same presenter even if setViewModel
        // runs meanwhile. When it is null, every value below keeps its default of null or false,
        // so texts are set to null, check boxes unchecked and the save button disabled.
        FormPresenter viewModel = GuardianFormBinding.this.viewModel;
        java.lang.String viewModelToolbarTitle = null;
        java.lang.String viewModelStatusViewText = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelCategoryValue = null;
        java.lang.String viewModelNoteValue = null;
        java.lang.String viewModelSaveButtonText = null;
        java.lang.String viewModelDateValue = null;
        java.lang.String viewModelValueValue = null;
        boolean viewModelOptionCheckBoxVisible = false;
        boolean viewModelNamePrefixEnabled = false;
        boolean viewModelOptionCheckBoxChecked = false;
        java.lang.String viewModelOptionCheckBoxText = null;
        java.lang.String viewModelAmountValue = null;
        java.lang.String viewModelCommentValue = null;
        androidx.databinding.ObservableField viewModelCategoryOptionsGet = null;
        List categoryOptionsGet = null;
        java.lang.String viewModelArchiveCheckBoxText = null;
        boolean viewModelSaveButtonEnabled = false;
        boolean viewModelPanelNotificationVisible = false;
        boolean viewModelArchiveCheckBoxChecked = false;
        java.lang.String viewModelSubjectValue = null;
        java.lang.String viewModelDetailValue = null;
        java.lang.String viewModelFirstnameOfBirthValue = null;

        // Every mask is one property bit plus 0x2 (presenter replaced or reported wholesale) plus
        // 0x800000 (full rebind). Example: fieldId 64 sets 0x2000; 0x2000 & 0x802002 is non-zero,
        // so only getValue is read and only valueInput's text is set, because no other mask
        // contains 0x2000.
        if ((dirtyFlags & 0xffffffL) != 0) {
                if ((dirtyFlags & 0x802002L) != 0) {
                    if (viewModel != null) {
                        viewModelValueValue = viewModel.getValue();
                    }
                }
                if ((dirtyFlags & 0x80000aL) != 0) {
                    if (viewModel != null) {
                        viewModelStatusViewText = viewModel.getStatus();
                    }
                }
                if ((dirtyFlags & 0x800022L) != 0) {
                    if (viewModel != null) {
                        viewModelCommentValue = viewModel.getComment();
                    }
                }
                if ((dirtyFlags & 0x800102L) != 0) {
                    if (viewModel != null) {
                        viewModelNoteValue = viewModel.getNote();
                    }
                }
                if ((dirtyFlags & 0x820002L) != 0) {
                    if (viewModel != null) {
                        viewModelOptionCheckBoxText = viewModel.getOptionText();
                    }
                }
                if ((dirtyFlags & 0x800042L) != 0) {
                    if (viewModel != null) {
                        viewModelDateValue = viewModel.getDate();
                    }
                }
                // The options list depends on bit 0x1. That bit is set both when the options
                // ObservableField changes and when the presenter reports fieldId 126.
                if ((dirtyFlags & 0x800003L) != 0) {
                    if (viewModel != null) {
                        viewModelCategoryOptionsGet = viewModel.getCategoryOptions();
                    }

                    // Observes the current options field in local slot 0, so its later changes
                    // reach onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelCategoryOptionsGet);

                    if (viewModelCategoryOptionsGet != null) {
                        // Unwraps the current list; it stays null when the presenter or its field
                        // is null.
                        categoryOptionsGet = (List) viewModelCategoryOptionsGet.get();
                    }
                }
                if ((dirtyFlags & 0x800202L) != 0) {
                    if (viewModel != null) {
                        viewModelSubjectValue = viewModel.getSubject();
                    }
                }
                if ((dirtyFlags & 0x900002L) != 0) {
                    if (viewModel != null) {
                        viewModelSaveButtonEnabled = viewModel.isSaveEnabled();
                    }
                }
                if ((dirtyFlags & 0x808002L) != 0) {
                    if (viewModel != null) {
                        viewModelOptionCheckBoxVisible = viewModel.isOptionVisible();
                    }
                }
                if ((dirtyFlags & 0x880002L) != 0) {
                    if (viewModel != null) {
                        viewModelArchiveCheckBoxText = viewModel.getArchiveText();
                    }
                }
                if ((dirtyFlags & 0x800802L) != 0) {
                    if (viewModel != null) {
                        viewModelDetailValue = viewModel.getDetail();
                    }
                }
                if ((dirtyFlags & 0x800006L) != 0) {
                    if (viewModel != null) {
                        viewModelToolbarTitle = viewModel.getToolbarTitle();
                    }
                }
                if ((dirtyFlags & 0x800402L) != 0) {
                    if (viewModel != null) {
                        viewModelFirstnameOfBirthValue = viewModel.getFirstnameOfBirth();
                    }
                }
                if ((dirtyFlags & 0x800012L) != 0) {
                    if (viewModel != null) {
                        viewModelCategoryValue = viewModel.getCategory();
                    }
                }
                if ((dirtyFlags & 0xc00002L) != 0) {
                    if (viewModel != null) {
                        viewModelPanelNotificationVisible = viewModel.isPanelVisible();
                    }
                }
                if ((dirtyFlags & 0x800082L) != 0) {
                    if (viewModel != null) {
                        viewModelAmountValue = viewModel.getAmount();
                    }
                }
                // The value read here is applied to valueInput by ImageBinder.applyState further
                // down.
                if ((dirtyFlags & 0x804002L) != 0) {
                    if (viewModel != null) {
                        viewModelNamePrefixEnabled = viewModel.getValueState();
                    }
                }
                if ((dirtyFlags & 0x810002L) != 0) {
                    if (viewModel != null) {
                        viewModelOptionCheckBoxChecked = viewModel.isOptionChecked();
                    }
                }
                if ((dirtyFlags & 0xa00002L) != 0) {
                    if (viewModel != null) {
                        viewModelSaveButtonText = viewModel.getSaveText();
                    }
                }
                if ((dirtyFlags & 0x801002L) != 0) {
                    if (viewModel != null) {
                        viewModelNameValue = viewModel.getName();
                    }
                }
                if ((dirtyFlags & 0x840002L) != 0) {
                    if (viewModel != null) {
                        viewModelArchiveCheckBoxChecked = viewModel.isArchiveChecked();
                    }
                }
        }
        // The single flag from isOptionVisible sets the visibility of both optionCheckBox and
        // archiveCheckBox.
        if ((dirtyFlags & 0x808002L) != 0) {
            this.optionCheckBox.setVisibility(VisibilityUtils.fromBoolean(viewModelOptionCheckBoxVisible));
            this.archiveCheckBox.setVisibility(VisibilityUtils.fromBoolean(viewModelOptionCheckBoxVisible));
        }
        if ((dirtyFlags & 0x810002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.optionCheckBox, viewModelOptionCheckBoxChecked);
        }
        if ((dirtyFlags & 0x820002L) != 0) {
            ScrollAdapter.setLabel(this.optionCheckBox, viewModelOptionCheckBoxText);
        }
        // Listeners are attached only when the full-rebind bit is present, that is after
        // invalidateAll. setViewModel alone does not reattach them. That causes no problem,
        // because each listener reads viewModel when it fires.
        if ((dirtyFlags & 0x800000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.optionCheckBox, null, this.optionCheckBoxandroidCheckedAttrChanged);
            ViewBindingsKt.setClickListenerDebounced(this.saveButton, this.mboundView13mCallback10);
            this.nameInput.setOnClickListener(this.mboundView7mCallback9);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, namePrefixandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.valueInput, null, null, null, surnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, firstnameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, surnameOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstnameOfBirthInput, null, null, null, firstnameOfBirthandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subjectInput, null, null, null, mothersSurnameandroidTextAttrChanged);
            AutoCompleteTextView categoryDropdownView = this.categoryDropdown;
            ItemSelectedListener itemSelectedListener = this.mboundView8ItemSelectedListener;
            // A null wrapper clears the item-selected listener. Otherwise the wrapper is installed
            // as an item click listener, so dropdown choices are reported through item clicks.
            if (itemSelectedListener == null) {
                categoryDropdownView.setOnItemSelectedListener(null);
            } else {
                categoryDropdownView.setOnItemClickListener(new ItemClickListener(itemSelectedListener));
            }
            TextViewBindingAdapter.setTextWatcher(this.detailInput, null, null, null, placeOfBirthandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.archiveCheckBox, null, this.warningCheckandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, emailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, dateOfBirthandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x900002L) != 0) {
            this.saveButton.setEnabled(viewModelSaveButtonEnabled);
        }
        if ((dirtyFlags & 0xa00002L) != 0) {
            TextViewBindingAdapter.setText(this.saveButton, viewModelSaveButtonText);
        }
        if ((dirtyFlags & 0x801002L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, viewModelNameValue);
        }
        if ((dirtyFlags & 0x802002L) != 0) {
            TextViewBindingAdapter.setText(this.valueInput, viewModelValueValue);
        }
        if ((dirtyFlags & 0x804002L) != 0) {
            // Toggled by the bit for fieldId 66, independently of valueInput's text bit.
            ImageBinder.applyState(this.valueInput, viewModelNamePrefixEnabled);
        }
        if ((dirtyFlags & 0x800102L) != 0) {
            TextViewBindingAdapter.setText(this.noteInput, viewModelNoteValue);
        }
        if ((dirtyFlags & 0x800042L) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, viewModelDateValue);
        }
        if ((dirtyFlags & 0x80000aL) != 0) {
            // Status text goes through Preconditions.bindText, not through the
            // TextViewBindingAdapter setter used for the inputs.
            Preconditions.bindText(this.statusView, viewModelStatusViewText);
        }
        if ((dirtyFlags & 0x800402L) != 0) {
            TextViewBindingAdapter.setText(this.firstnameOfBirthInput, viewModelFirstnameOfBirthValue);
        }
        if ((dirtyFlags & 0x800202L) != 0) {
            TextViewBindingAdapter.setText(this.subjectInput, viewModelSubjectValue);
        }
        // The items are set before the current text. That text is set with filter false, which in
        // AutoCompleteTextView stops setting the category from filtering or opening the suggestion
        // list.
        if ((dirtyFlags & 0x800003L) != 0) {
            ImageBinder.setItems(this.categoryDropdown, categoryOptionsGet);
        }
        if ((dirtyFlags & 0x800012L) != 0) {
            this.categoryDropdown.setText(viewModelCategoryValue, false);
        }
        if ((dirtyFlags & 0x800802L) != 0) {
            TextViewBindingAdapter.setText(this.detailInput, viewModelDetailValue);
        }
        if ((dirtyFlags & 0x840002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.archiveCheckBox, viewModelArchiveCheckBoxChecked);
        }
        if ((dirtyFlags & 0x880002L) != 0) {
            ScrollAdapter.setLabel(this.archiveCheckBox, viewModelArchiveCheckBoxText);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            this.panel.setVisibility(VisibilityUtils.fromBoolean(viewModelPanelNotificationVisible));
        }
        if ((dirtyFlags & 0x800082L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, viewModelAmountValue);
        }
        if ((dirtyFlags & 0x800022L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, viewModelCommentValue);
        }
        // The toolbar title follows fieldId 139, whose bit is 0x4.
        if ((dirtyFlags & 0x800006L) != 0) {
            this.toolbar.setTitle(viewModelToolbarTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported whenever any bit is set, read under the same lock that
        // executeBindings uses to clear them.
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
            // Overwrites the bits with the full-rebind bit rather than adding to them. Every mask
            // in executeBindings includes 0x800000, so this one bit refreshes all views and
            // reattaches all listeners.
            dirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 231 is the only variable id accepted here, the same id that setViewModel notifies. Any
        // other id returns false so the caller knows the variable was not taken, and a value of
        // the wrong type fails the cast.
        if (231 == variableId) {
            setViewModel((FormPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(FormPresenter ViewModel) {
        // Moves observation in local slot 1 to the new presenter, so its later property changes
        // arrive in onFieldChange as localFieldId 1.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every presenter-dependent mask, so the next pass re-reads every
            // value, but it does not reattach listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the caller
        // that a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategoryOptions((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModel((FormPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategoryOptions(androidx.databinding.ObservableField ViewModelCategoryOptions, int fieldId) {
        // The options field reports its change with fieldId 0, which sets bit 0x1 and so triggers
        // the options list refresh and re-registration.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(FormPresenter ViewModel, int fieldId) {
        // fieldId 0 means the presenter reported all its properties changed, so it sets 0x2 like
        // setViewModel. Each other known id sets one property bit, and unknown ids return false
        // without scheduling work.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // Id 126 shares bit 0x1 with the options field, so it refreshes the category options
            // list and re-registers the field in slot 0.
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FormPresenter viewModel = GuardianFormBinding.this.viewModel;

        // sourceId is the id given to ClickHandler2 in the constructor: 2 for nameInput and 3 for
        // saveButton. Any other id is ignored, and nothing is called while viewModel is null.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNameInputClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSaveButtonClick();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, so every value reported here is treated as a category selection.
     */
    @Override
    public final void onValueChanged(int sourceId, java.lang.Object callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FormPresenter viewModel = GuardianFormBinding.this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // String concatenation turns the reported value into text. A null argument arrives at
            // the presenter as the string null, and any other object arrives as its toString
            // result.
            viewModel.onCategorySelected("" + callbackArg_1);
        }
    }
}
