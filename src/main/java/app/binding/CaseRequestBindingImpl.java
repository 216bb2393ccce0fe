/*
 * Binds a case-request form to a TmgiFormView view model. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads those bits to fetch
 * only the changed values and push them into the views. Text edited in the case-type dropdown and
 * the reason field flows back to the view model through two inverse listeners. Button and
 * date-field clicks go through ClickHandler2 instances into handleClick, which calls the matching
 * view-model action. Every access to mDirtyFlags after its initial value happens inside
 * synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ImageBinder;
import app.ui.binding.ItemClickListener;
import app.ui.binding.ItemSelectedListener;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import callback.ClickHandler;
import callback.ClickHandler2;
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType;
import hu.obroria.ellenorzo.ui.attachment.AttachmentView;
import app.raldator.TmgiFormView;

import java.util.List;

public class CaseRequestBindingImpl extends CaseTmgiFormFragmentBinding implements ClickHandler2.ClickCallback, ClickHandler.ClickCallback {

    /**
     * Maps ids of views that carry no binding expression to slots 16 to 21 of the 22-slot array
     * that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the dropdown text back into the view model
    public InverseBindingListener caseTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CaseRequestBindingImpl.this.typeDropdown);
            TmgiFormView viewModel = CaseRequestBindingImpl.this.viewModel;
            // Without a bound view model the edit is dropped, and nothing else keeps the typed
            // text.
            if (viewModel != null) {
                viewModel.setCaseTypeName(text);
            }
        }
    };
    // Writes the reason text back into the view model
    public InverseBindingListener reasonWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(CaseRequestBindingImpl.this.reasonInput);
            TmgiFormView viewModel = CaseRequestBindingImpl.this.viewModel;
            if (viewModel != null) {
                // The stored reason is what executeBindings reads back when bit 0x100 is dirty.
                viewModel.setReason(text);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4000. That
     * full-rebind bit is part of every mask tested in executeBindings, so the first pass refreshes
     * every view. Bits 0x1 to 0x2000 each mark one changed value, as mapped in onChangeViewModel.
     */
    public long mDirtyFlags = -1L;
    /**
     * These listeners are created once in the constructor with fixed ids that handleClick switches
     * on. They are attached to views only on a full rebind.
     */
    public final View.OnClickListener secondAddClickListener;
    public final View.OnClickListener endDateClickListener;
    public final View.OnClickListener cancelClickListener;
    /**
     * Uses ClickHandler rather than ClickHandler2, with id 3, for which handleClick has no case.
     */
    public final ItemSelectedListener caseTypeItemListener;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener startDateClickListener;
    public final View.OnClickListener addClickListener;

    static {
        sViewsWithIds.put(hu.obroria.guardian.R.id.nested_scroll_view, 16);
        sViewsWithIds.put(hu.obroria.guardian.R.id.startDatePicker_textInputLayout, 17);
        sViewsWithIds.put(hu.obroria.guardian.R.id.endDatePicker_textInputLayout, 18);
        sViewsWithIds.put(hu.obroria.guardian.R.id.caseTypeNamesTextInputLayout, 19);
        sViewsWithIds.put(hu.obroria.guardian.R.id.form_reason_textInputLayout, 20);
        sViewsWithIds.put(hu.obroria.guardian.R.id.progressBar, 21);
    }

    /**
     * mapBindings walks root and fills a 22-slot array, using sViewsWithIds for the untagged
     * views. The private constructor then casts each slot.
     */
    public CaseRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private CaseRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids later passed to updateRegistration (0 to 3).
        // Slot 0, the root ConstraintLayout, is not passed up and is only untagged below.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[11]
                , (TextView) bindings[9]
                , (MaterialButton) bindings[14]
                , (TextView) bindings[12]
                , (MaterialButton) bindings[7]
                , (AutoCompleteTextView) bindings[5]
                , (TextInputLayout) bindings[19]
                , (TextInputLayout) bindings[18]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[20]
                , (AttachmentView) bindings[10]
                , (NestedScrollView) bindings[16]
                , (AttachmentView) bindings[13]
                , (ProgressBar) bindings[21]
                , (FrameLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (MaterialButton) bindings[8]
                , (TextInputLayout) bindings[17]
                , (TextInputEditText) bindings[3]
                , (TextView) bindings[2]
                );
        // Clears the binding tags that mapBindings used to locate these views.
        this.addButton.setTag(null);
        this.addLabel.setTag(null);
        this.addButton2.setTag(null);
        this.addLabel2.setTag(null);
        this.cancelButton.setTag(null);
        this.typeDropdown.setTag(null);
        this.endDateInput.setTag(null);
        this.reasonInput.setTag(null);
        this.attachmentView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.attachmentView2.setTag(null);
        this.progressLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.startDateInput.setTag(null);
        this.titleText.setTag(null);
        // Lets the data-binding library find this binding again from the root view.
        root.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // The ids are the ones handleClick switches on: 1 start date, 2 end date, 4 cancel, 5
        // submit, 6 add attachment, 7 add second attachment.
        secondAddClickListener = new ClickHandler2(this, 7);
        endDateClickListener = new ClickHandler2(this, 2);
        cancelClickListener = new ClickHandler2(this, 4);
        caseTypeItemListener = new ClickHandler(this, 3);
        submitClickListener = new ClickHandler2(this, 5);
        startDateClickListener = new ClickHandler2(this, 1);
        addClickListener = new ClickHandler2(this, 6);
        // Runs after the listeners exist, because the first full pass attaches them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock. A change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TmgiFormView viewModel = this.viewModel;
        String endDate;
        List caseTypes;
        String reason;
        boolean attachmentVisible;
        boolean hasAttachment;
        int secondAttachmentLabel;
        String selectedCaseTypeName;
        boolean submitEnabled;
        boolean loading;
        String title;
        boolean addEnabled;
        boolean secondAttachmentVisible;
        String caseTypeName;
        String startDate;
        // 0x7fff is the union of every bit. When none is set, all values keep their defaults and
        // no mask below matches, so no view is touched.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // Each getter runs only when its own bit, the view-model bit 0x8 or the full-rebind
            // bit 0x4000 is dirty. For example, fieldId 68 sets 0x40, which matches mask 0x4048,
            // so only the end date is re-read.
            endDate = (dirtyFlags & 0x4048L) != 0L && viewModel != null ? viewModel.getEndDate() : null;
            submitEnabled = (dirtyFlags & 0x4208L) != 0L && viewModel != null ? viewModel.isSubmitEnabled() : false;
            caseTypeName = (dirtyFlags & 0x4088L) != 0L && viewModel != null ? viewModel.getCaseTypeName() : null;
            if ((dirtyFlags & 0x4009L) != 0L) {
                androidx.databinding.ObservableField tmgiCaseTypes;
                if (viewModel != null) {
                    tmgiCaseTypes = viewModel.getTmgiCaseTypes();
                } else {
                    tmgiCaseTypes = null;
                }
                // Re-registers the case-type ObservableField under local id 0 so its later changes
                // reach onChangeViewModelTmgiCaseTypes. Passing null drops the previous
                // registration.
                updateRegistration(0, tmgiCaseTypes);
                if (tmgiCaseTypes != null) {
                    caseTypes = (List) tmgiCaseTypes.get();
                } else {
                    caseTypes = null;
                }
            } else {
                caseTypes = null;
            }
            reason = (dirtyFlags & 0x4108L) != 0L && viewModel != null ? viewModel.getReason() : null;
            startDate = (dirtyFlags & 0x4028L) != 0L && viewModel != null ? viewModel.getStartDate() : null;
            // Both attachment flags are fetched together because the add button's enabled state
            // depends on both.
            if ((dirtyFlags & 0x4c08L) != 0L) {
                if (viewModel != null) {
                    attachmentVisible = viewModel.isAttachmentVisible();
                    hasAttachment = viewModel.hasAttachment();
                } else {
                    attachmentVisible = false;
                    hasAttachment = false;
                }
                boolean noAttachment = !hasAttachment;
                // the add button is enabled only when every condition holds
                boolean[] conditions = {attachmentVisible, noAttachment};
                int i = 0;
                while (true) {
                    if (i >= 2) {
                        addEnabled = true;
                        break;
                    }
                    if (!conditions[i]) {
                        addEnabled = false;
                        break;
                    }
                    i++;
                }
            } else {
                addEnabled = false;
                attachmentVisible = false;
                hasAttachment = false;
            }
            secondAttachmentVisible = (dirtyFlags & 0x5008L) != 0L && viewModel != null ? viewModel.isSecondAttachmentVisible() : false;
            if ((dirtyFlags & 0x400aL) != 0L) {
                androidx.databinding.ObservableInt labelRes;
                if (viewModel != null) {
                    labelRes = viewModel.getSecondAttachmentLabel();
                } else {
                    labelRes = null;
                }
                // Local id 1. Without a label source, the label id falls back to 0.
                updateRegistration(1, labelRes);
                if (labelRes != null) {
                    secondAttachmentLabel = labelRes.get();
                } else {
                    secondAttachmentLabel = 0;
                }
            } else {
                secondAttachmentLabel = 0;
            }
            loading = (dirtyFlags & 0x6008L) != 0L && viewModel != null ? viewModel.isLoading() : false;
            title = (dirtyFlags & 0x4018L) != 0L && viewModel != null ? viewModel.getTitle() : null;
            if ((dirtyFlags & 0x400cL) != 0L) {
                androidx.databinding.ObservableField selectedCaseType;
                if (viewModel != null) {
                    selectedCaseType = viewModel.getSelectedCaseType();
                } else {
                    selectedCaseType = null;
                }
                // Local id 2. The name is null when either the observable or its value is missing.
                updateRegistration(2, selectedCaseType);
                TmgiCaseType caseType;
                if (selectedCaseType != null) {
                    caseType = (TmgiCaseType) selectedCaseType.get();
                } else {
                    caseType = null;
                }
                if (caseType != null) {
                    selectedCaseTypeName = caseType.getName();
                } else {
                    selectedCaseTypeName = null;
                }
            } else {
                selectedCaseTypeName = null;
            }
        } else {
            selectedCaseTypeName = null;
            endDate = null;
            loading = false;
            submitEnabled = false;
            secondAttachmentLabel = 0;
            caseTypeName = null;
            startDate = null;
            caseTypes = null;
            reason = null;
            addEnabled = false;
            attachmentVisible = false;
            hasAttachment = false;
            secondAttachmentVisible = false;
            title = null;
        }
        // 0x4c08 covers the full rebind, the view model, attachmentVisible (0x400) and
        // hasAttachment (0x800), which are the same bits under which addEnabled was computed.
        if ((dirtyFlags & 0x4c08L) != 0L) {
            this.addButton.setEnabled(addEnabled);
        }
        // Listeners and watchers are attached only on a full rebind. A new view model keeps the
        // same listener objects, which read this.viewModel when an event fires.
        if ((0x4000L & dirtyFlags) != 0L) {
            ViewBindingsKt.setClickListener(this.addButton, addClickListener);
            ViewBindingsKt.setClickListener(this.addButton2, secondAddClickListener);
            ViewBindingsKt.setClickListener(this.cancelButton, cancelClickListener);
            AutoCompleteTextView dropdown = this.typeDropdown;
            ItemSelectedListener itemListener = this.caseTypeItemListener;
            if (itemListener == null) {
                dropdown.setOnItemSelectedListener(null);
            } else {
                dropdown.setOnItemClickListener(new ItemClickListener(itemListener));
            }
            // The three null arguments leave the before, on and after text-change hooks unset.
            // Only the inverse listener is installed.
            TextViewBindingAdapter.setTextWatcher(this.typeDropdown, null, null, null, caseTypeWatcher);
            this.endDateInput.setOnClickListener(endDateClickListener);
            TextViewBindingAdapter.setTextWatcher(this.reasonInput, null, null, null, reasonWatcher);
            ViewBindingsKt.setClickListener(this.submitButton, submitClickListener);
            this.startDateInput.setOnClickListener(startDateClickListener);
        }
        // The add button and its label share one visibility taken from attachmentVisible.
        if ((0x4408L & dirtyFlags) != 0L) {
            this.addButton.setVisibility(VisibilityUtils.toVisibility(attachmentVisible));
            this.addLabel.setVisibility(VisibilityUtils.toVisibility(attachmentVisible));
        }
        if ((0x400aL & dirtyFlags) != 0L) {
            // secondAttachmentLabel is an int, so setText treats it as a string resource id.
            this.addLabel2.setText(secondAttachmentLabel);
        }
        if ((dirtyFlags & 0x4088L) != 0L) {
            TextViewBindingAdapter.setText(this.typeDropdown, caseTypeName);
        }
        if ((0x4009L & dirtyFlags) != 0L) {
            // Receives the raw list from the case-type observable, or null when no view model or
            // list is present.
            ImageBinder.setItems(this.typeDropdown, caseTypes);
        }
        if ((dirtyFlags & 0x4048L) != 0L) {
            TextViewBindingAdapter.setText(this.endDateInput, endDate);
        }
        if ((0x4108L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.reasonInput, reason);
        }
        if ((0x4808L & dirtyFlags) != 0L) {
            this.attachmentView.setVisibility(VisibilityUtils.toVisibility(hasAttachment));
        }
        // Labels the attachment with the selected case type's name, not with the typed dropdown
        // text.
        if ((dirtyFlags & 0x400cL) != 0L) {
            this.attachmentView.setLabel(selectedCaseTypeName);
        }
        if ((dirtyFlags & 0x5008L) != 0L) {
            this.attachmentView2.setVisibility(VisibilityUtils.toVisibility(secondAttachmentVisible));
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            this.progressLayout.setVisibility(VisibilityUtils.toVisibility(loading));
        }
        if ((dirtyFlags & 0x4208L) != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((0x4028L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.startDateInput, startDate);
        }
        if ((dirtyFlags & 0x4018L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final void handleClick(int id, View view) {
        // Each case re-reads this.viewModel at click time, so clicks before a view model is set do
        // nothing.
        switch (id) {
            case 1:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.pickStartDate();
                    }
                    break;
                }
            case 2:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.pickEndDate();
                    }
                    break;
                }
            case 4:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.cancel();
                    }
                    break;
                }
            case 5:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.submit();
                    }
                    break;
                }
            case 6:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.addAttachment();
                    }
                    break;
                }
            case 7:
                {
                    TmgiFormView viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.addSecondAttachment();
                    }
                    break;
                }
        }
    }

    @Override
    public final void showMessage(int position, Object item) {
        TmgiFormView viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCaseTypeSelected("" + item);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (231 == variableId) {
            this.setViewModel((TmgiFormView) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TmgiFormView viewModel) {
        updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTmgiCaseTypes((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSecondAttachmentLabel((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedCaseType((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModel((TmgiFormView) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTmgiCaseTypes(androidx.databinding.ObservableField tmgiCaseTypes, int fieldId) {
        // Only fieldId 0, meaning the observable's value changed, marks bit 0x1 so the case-type
        // list is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondAttachmentLabel(androidx.databinding.ObservableInt secondAttachmentLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedCaseType(androidx.databinding.ObservableField selectedCaseType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TmgiFormView viewModel, int fieldId) {
        // Maps each property id to the bit executeBindings reads: 0 whole model (0x8), 195 title
        // (0x10), 177 start date (0x20), 68 end date (0x40), 38 case type name (0x80), 154 reason
        // (0x100), 171 submit enabled (0x200), 13 attachment visible (0x400), 106 has attachment
        // (0x800), 138 second attachment visible (0x1000), 151 loading (0x2000). Ids 216 and 169
        // reuse 0x1 and 0x4, and unlisted ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == 195) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == 177) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == 68) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == 216) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == 169) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else {
            if (fieldId != 151) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
        }
        return true;
    }

}
