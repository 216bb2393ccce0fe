/*
 * Maps the activity layout's views and eleven included sections into numbered slots and fills each
 * section from the case view model. Two LiveData lists, the attachments and the pending
 * attachments, are watched alongside the model. A change in the model or in either list sets the
 * dirty bit and requests a rebind. executeBindings takes and clears the flags, registers both
 * lists again and pushes every value, and then runs the sections' bindings. Every section binding
 * may be null, so each access checks for it.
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

import app.attachment.AttachmentDetailView;
import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModel;
import hu.obroria.guardian.R;

import java.util.List;

/**
 * Binding of case_details_activity: each included section shows one field of the case, the
 * attachment sections hide while their lists are empty, the printable row downloads the filed
 * application and the progress bar follows the loading flag. Local fields: 0 the view model, 1 its
 * attachments, 2 its mandatory documents.
 */
public class CaseDetailsActivityBinding extends AppBarScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots: 0 the root, 1 the app bar, 2 the scroll view, 3 to 13 the eleven
        // includes, 14 the progress bar, 15 the frame layout, 16 the toolbar and 17 the includes'
        // parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: include name i goes to slot 3+i with layout i, and the
        // constructor's casts assume that order.
        sIncludes.setIncludes(17,
                new String[]{"include_case_details_administratorname", "include_case_details_attachments",
                        "include_case_details_mandatorydocuments", "include_case_details_name",
                        "include_case_details_printable", "include_case_details_reason",
                        "include_case_details_rectificationbutton", "include_case_details_sentdate",
                        "include_case_details_state", "include_case_details_studenteducationid",
                        "include_case_details_studentname"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.include_case_details_administratorname, R.layout.include_case_details_attachments,
                        R.layout.include_case_details_mandatorydocuments, R.layout.include_case_details_name,
                        R.layout.include_case_details_printable, R.layout.include_case_details_reason,
                        R.layout.include_case_details_rectificationbutton, R.layout.include_case_details_sentdate,
                        R.layout.include_case_details_state, R.layout.include_case_details_studenteducationid,
                        R.layout.include_case_details_studentname});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is located by its id and lands in slot 16.
        sViewsWithIds.put(R.id.toolbar, 16);
    }

    public final ProgressBar progressBar;
    public CaseDetailsViewModel caseViewModel;
    private final View.OnClickListener printableClickListener;
    /**
     * The 1 bit marks a change in the model or a list and the 2 bit a full invalidation; -1 sets
     * every bit until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CaseDetailsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CaseDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 reserves field 0 for the model, 1 for the attachments and 2 for the
        // pending attachments.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[1], (NestedScrollView) bindings[2],
                (LabelBaseBinding) bindings[3], (AttachmentListBinding2) bindings[4], (AttachmentListBinding3) bindings[5],
                (TitleSubtitleBinding) bindings[6], (LabeledTextBinding) bindings[7], (HtmlContentBinding) bindings[8],
                (ButtonPairBinding) bindings[9], (SubtitleBinding) bindings[10], (TextPairBinding) bindings[11],
                (TextPairBinding2) bindings[12], (TextPairAltBinding) bindings[13], (ProgressBar) bindings[14],
                (FrameLayout) bindings[15], (Toolbar) bindings[16]);
        // The tags cleared below are the markers mapBindings used to find these views.
        this.progressBar = (ProgressBar) bindings[14];
        ((View) bindings[0]).setTag(null);
        // Only the app bar slot is null-checked; the scroll view, progress bar and frame layout
        // must be present.
        if (bindings[1] != null) ((View) bindings[1]).setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.frameLayout.setTag(null);
        ((View) bindings[17]).setTag(null);
        // Each section becomes a contained binding, so its rebind requests run through this
        // binding; null sections are skipped.
        for (ViewDataBinding section : sections()) {
            if (section != null) setContainedBinding(section);
        }
        // Reads caseViewModel at click time, so a later model gets the click and a null one
        // ignores it.
        this.printableClickListener = view -> {
            CaseDetailsViewModel model = caseViewModel;
            if (model != null) model.onPrintableClicked();
        };
        // This tag lets DataBindingUtil.getBinding find the binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills every section, with nulls if no model is
        // set yet.
        invalidateAll();
    }

    /**
     * A fresh array in fixed order on each call; entries may be null.
     */
    private ViewDataBinding[] sections() {
        return new ViewDataBinding[]{labelBase, attachmentList, attachmentListBinding, titleSubtitle, labeledText,
                htmlContent, buttonPair, subtitle, textPair, textPair2, textPairAlt};
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 2 bit alone suffices because executeBindings tests both bits together.
            mDirtyFlags = 2L;
        }
        // Also invalidates every section so each has its own pending work.
        for (ViewDataBinding section : sections()) {
            if (section != null) section.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags first, then any section with pending work.
            if (mDirtyFlags != 0) return true;
        }
        for (ViewDataBinding section : sections()) {
            if (section != null && section.hasPendingBindings()) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only null or a CaseDetailsViewModel is accepted, whatever the variableId; any other type
        // returns false and leaves the binding as it was.
        if (variable == null || variable instanceof CaseDetailsViewModel) {
            setViewModel((CaseDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CaseDetailsViewModel model) {
        // A non-null model must implement the data-binding Observable for this cast; field 0 then
        // follows its property changes and drops the previous model's listener.
        updateRegistration(0, (Observable) model);
        this.caseViewModel = model;
        // Both fields hold the same object: the typed one for this class, the base one for the
        // shared superclass.
        this.viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(hu.obroria.guardian.BR.viewModel);
        requestRebind();
    }

    /**
     * Returns the typed field that setViewModel filled together with viewModel.
     */
    public CaseDetailsViewModel getViewModel() {
        return caseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the view model or of its lists may change what a section shows.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change during the pass sets new
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseDetailsViewModel model = this.caseViewModel;
        LiveData<List<EAdminAttachment>> attachments = model != null ? model.getAttachments() : null;
        LiveData<List<EAdminAttachment>> documents = model != null ? model.getPendingAttachments() : null;
        // Both registrations run on every pass, so fields 1 and 2 always follow the current
        // model's lists; null drops them.
        updateLiveDataRegistration(1, attachments);
        updateLiveDataRegistration(2, documents);
        // Either bit rebinds all sections: 1 after setViewModel, 2 after invalidateAll, 3 after
        // both.
        if ((dirtyFlags & 3L) != 0L) {
            boolean present = model != null;
            if (labelBase != null) labelBase.setText(present ? model.getTeacherName() : null);
            // Current list values, each null until its LiveData holds one.
            if (attachmentList != null) attachmentList.setAttachments(attachments != null ? attachments.getValue() : null);
            if (attachmentListBinding != null) attachmentListBinding.setAttachments(documents != null ? documents.getValue() : null);
            if (titleSubtitle != null) {
                titleSubtitle.setTitle(present ? model.getTypeName() : null);
                titleSubtitle.setSubtitle(present ? model.getSubtitle() : null);
            }
            if (labeledText != null) {
                labeledText.setText(present ? model.getPrintableFileName() : null);
                // The row's loading flag comes from isPrintableDownloaded.
                labeledText.setLoading(present && model.isPrintableDownloaded());
                // Without a model the click listener is removed.
                labeledText.setClickListener(present ? printableClickListener : null);
            }
            if (htmlContent != null) htmlContent.setHtml(present ? model.getDescription() : null);
            // The cast requires CaseDetailsViewModel to be an AttachmentDetailView; the identity
            // check keeps the same model from being set again.
            if (buttonPair != null && (dirtyFlags & 3L) != 0L && buttonPair.model != model) {
                buttonPair.setModel((AttachmentDetailView) model);
            }
            if (subtitle != null) subtitle.setSubtitle(present ? model.getDateText() : null);
            if (textPair != null) textPair.setText(present ? model.getState() : null);
            if (textPair2 != null) textPair2.setText(present ? model.getStudentEducationId() : null);
            if (textPairAlt != null) textPairAlt.setText(present ? model.getStudentName() : null);
            // Visible only while a model is present and isLoading is true; otherwise GONE.
            progressBar.setVisibility(present && model.isLoading() ? View.VISIBLE : View.GONE);
        }
        // Runs the sections' pending bindings now so the new values appear in this same pass.
        for (ViewDataBinding section : sections()) {
            if (section != null) executeBindingsOn(section);
        }
    }
}
