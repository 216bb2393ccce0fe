/*
 * Maps the activity layout's views and ten included sections into numbered slots, then forwards
 * the decision view model's values to each section. setViewModel, or a change in the view model or
 * its attachment LiveData, sets a dirty bit and requests a rebind. executeBindings then takes and
 * clears the flags, registers the current attachment LiveData again and pushes every value in one
 * pass. After that it runs the sections' own bindings. Every section binding may be null, so each
 * access checks for it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import app.ui.viewmodel.AuthenticatedListViewModel;
import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModel;
import hu.obroria.guardian.R;

import java.util.List;

/**
 * Binding of case_decision_detail_activity: each included section shows one field of the decision,
 * the attachment section hides while the list is empty, the printable row downloads the decision
 * document, and the OK button (shown while a rectification is asked for) sends the rectification.
 * Local fields: 0 the view model, 1 its attachment list.
 */
public class CaseDecisionDetailActivityBinding extends ToolbarScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 the root, 1 the app bar, 2 the scroll view, 3 to 12 the ten includes,
        // 13 the progress bar, 14 the frame, 15 the button, 16 the toolbar and 17 the includes'
        // parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: include name i lands in slot 3+i with layout i, so
        // reordering one array alone mismatches the casts in the constructor.
        sIncludes.setIncludes(17,
                new String[]{"include_case_decision_add_attachment", "include_case_decision_adjudication",
                        "include_case_decision_date", "include_case_decision_signer", "include_case_decision_type",
                        "include_case_details_attachments", "include_case_details_name",
                        "include_case_details_printable", "include_case_details_reason", "include_proven_absence"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{R.layout.include_case_decision_add_attachment, R.layout.include_case_decision_adjudication,
                        R.layout.include_case_decision_date, R.layout.include_case_decision_signer,
                        R.layout.include_case_decision_type, R.layout.include_case_details_attachments,
                        R.layout.include_case_details_name, R.layout.include_case_details_printable,
                        R.layout.include_case_details_reason, R.layout.include_proven_absence});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by its id and lands in slot 16.
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    public final ProgressBar progressBar;
    public DecisionDetailViewModel decisionViewModel;
    private final View.OnClickListener printableClickListener;
    /**
     * The 1 bit marks a view model or list change and the 2 bit a full invalidation; -1 sets every
     * bit until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public CaseDecisionDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CaseDecisionDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (NestedScrollView) bindings[2],
                (ActionButtonBinding) bindings[3], (WebTextBinding) bindings[4], (TextPairBinding3) bindings[5],
                (LabelValueBinding) bindings[6], (TextBinding) bindings[7], (AttachmentListBinding2) bindings[8],
                (TitleSubtitleBinding) bindings[9], (LabeledTextBinding) bindings[10], (HtmlContentBinding) bindings[11],
                (LabelPairBinding) bindings[12], (ProgressBar) bindings[13], (FrameLayout) bindings[14],
                (MaterialButton) bindings[15], (Toolbar) bindings[16]);
        // The tags cleared below are the markers mapBindings used to find these views.
        this.progressBar = (ProgressBar) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Only the app bar slot is null-checked; the other views are dereferenced directly and
        // must be present.
        if (bindings[1] != null) ((View) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.frame.setTag(null);
        this.button.setTag(null);
        ((View) bindings[17]).setTag(null);
        // Makes each section a contained binding of this one, so its rebind requests go through
        // this binding's pass; null sections are skipped.
        for (ViewDataBinding section : sections()) {
            if (section != null) setContainedBinding(section);
        }
        // Reads decisionViewModel at click time, so a model set after construction still gets the
        // click and a null model ignores it; built once and handed to the printable row on each
        // rebind.
        this.printableClickListener = view -> {
            DecisionDetailViewModel model = decisionViewModel;
            if (model != null) model.onDownloadClicked();
        };
        // The OK button's listener is attached once here and reads the model the same way.
        this.button.setOnClickListener(view -> {
            DecisionDetailViewModel model = decisionViewModel;
            if (model != null) model.onRectificationClicked();
        });
        // This tag lets DataBindingUtil.getBinding find the binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass binds all sections even before a view model is
        // set.
        invalidateAll();
    }

    /**
     * Built anew on each call in a fixed order; entries may be null.
     */
    private ViewDataBinding[] sections() {
        return new ViewDataBinding[]{actionButton, webText, textPair, labelValue, text, attachmentList, titleSubtitle,
                labeledText, htmlContent, labelPair};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ors; losing the 1 bit does not matter because executeBindings
            // tests both bits together.
            mDirtyFlags = 2L;
        }
        // Also invalidates every section so each sets its own pending flags.
        for (ViewDataBinding section : sections()) {
            if (section != null) section.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then any section with pending work; one hit is enough.
            if (mDirtyFlags != 0) return true;
        }
        for (ViewDataBinding section : sections()) {
            if (section != null && section.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not examined: any null or AuthenticatedListViewModel value becomes the
        // view model, and other types return false.
        if (variable == null || variable instanceof AuthenticatedListViewModel) {
            setViewModel((AuthenticatedListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AuthenticatedListViewModel model) {
        // The cast requires a non-null model to implement the data-binding Observable; field 0
        // then listens to its property changes and drops the old model's listener.
        updateRegistration(0, (Observable) model);
        this.viewModel = model;
        // A view model of another AuthenticatedListViewModel type is kept in viewModel but leaves
        // decisionViewModel null, so the sections bind nulls and the button and progress bar hide.
        this.decisionViewModel = model instanceof DecisionDetailViewModel ? (DecisionDetailViewModel) model : null;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(hu.obroria.guardian.BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the view model or of its list may change what a section shows.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DecisionDetailViewModel model = this.decisionViewModel;
        LiveData<List<EAdminAttachment>> items = model != null ? model.getItems() : null;
        // Runs on every pass, not only when dirty, so field 1 always follows the current model's
        // list; a null list drops the registration.
        updateLiveDataRegistration(1, items);
        // Either bit rebinds everything: setViewModel alone leaves 1, invalidateAll alone leaves
        // 2, and both leave 3.
        if ((dirtyFlags & 3L) != 0L) {
            boolean present = model != null;
            // The identity check keeps the action section from being reset with the same model.
            if (actionButton != null && actionButton.actionItem != model) actionButton.setActionItem(model);
            if (webText != null) webText.setContent(present ? model.getAdjudication() : null);
            if (textPair != null) textPair.setText(present ? model.getDecisionDateText() : null);
            if (labelValue != null) labelValue.setLabel(present ? model.getSignerName() : null);
            if (text != null) text.setText(present ? model.getJudgementText() : null);
            // The list's current value, which is null until the LiveData holds one.
            if (attachmentList != null) attachmentList.setAttachments(items != null ? items.getValue() : null);
            if (titleSubtitle != null) {
                titleSubtitle.setTitle(present ? model.getTitle() : null);
                titleSubtitle.setSubtitle(present ? model.getSubtitle() : null);
            }
            if (labeledText != null) {
                labeledText.setText(present ? model.getPrintableFileName() : null);
                // The row's loading flag comes from isPrintableDownloaded.
                labeledText.setLoading(present && model.isPrintableDownloaded());
                // Without a model the click listener is removed.
                labeledText.setClickListener(present ? printableClickListener : null);
            }
            if (htmlContent != null) htmlContent.setHtml(present ? model.getJustification() : null);
            if (labelPair != null) labelPair.setText(present ? model.getProvenAbsenceText() : null);
            // Shown only for a model whose isRectificationVisible is true; otherwise GONE, so it
            // takes no space.
            button.setVisibility(present && model.isRectificationVisible() ? View.VISIBLE : View.GONE);
            // Visible while the model reports empty or uploading; e.g. isEmpty true with
            // isUploading false still shows it.
            progressBar.setVisibility(present && (model.isEmpty() || model.isUploading()) ? View.VISIBLE : View.GONE);
        }
        // Runs the sections' pending bindings now so they show the new values in this same pass.
        for (ViewDataBinding section : sections()) {
            if (section != null) executeBindingsOn(section);
        }
    }
}
