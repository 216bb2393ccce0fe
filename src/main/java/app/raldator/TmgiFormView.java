/*
 * Contract for the TMGI case form's view model. It combines screen, lifecycle and attachment
 * callbacks with the form's text fields, date and case-type pickers, attachment lists, and the
 * loading, uploading and validity flags the layout binds to.
 */
package app.raldator;

import androidx.lifecycle.LiveData;

import app.ui.actions.ScreenView;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType;

import java.util.List;

import ui.listeners.AttachmentActions;

public interface TmgiFormView extends ScreenView, androidx.lifecycle.DefaultLifecycleObserver, AttachmentActions {
    void openAttachmentPicker();

    void cancel();

    void removeAttachment(EAdminAttachment attachment);

    void submit();

    boolean isLoading();

    void addAttachment(EAdminAttachment attachment);

    void setTitle(String title);

    void setDescription(String description);

    /**
     * Both this and getAttachments return a LiveData list of attachments.
     */
    LiveData<List<EAdminAttachment>> getAttachmentsLive();

    void hideProgress();

    void clearErrors();

    androidx.databinding.ObservableField<TmgiCaseType> getCaseTypeField();

    void dismissDialog();

    boolean isUploading();

    String getTitle();

    String getDescription();

    androidx.databinding.ObservableField<List<TmgiCaseType>> getTmgiCaseTypes();

    String getSubject();

    boolean isAgreementChecked();

    boolean isValid();

    void setSubject(String subject);

    boolean isSubmitEnabled();

    String getDeadline();

    String getStudentName();

    androidx.databinding.ObservableInt getAttachmentsObservable();

    LiveData<List<EAdminAttachment>> getAttachments();

    // Read and called by the form's binding (case_tmgi_form_fragment).
    String getCaseTypeName();

    void setCaseTypeName(String caseTypeName);

    String getReason();

    void setReason(String reason);

    String getStartDate();

    String getEndDate();

    boolean isAttachmentVisible();

    boolean hasAttachment();

    boolean isSecondAttachmentVisible();

    androidx.databinding.ObservableInt getSecondAttachmentLabel();

    /**
     * Like getCaseTypeField, this exposes an ObservableField holding a TmgiCaseType.
     */
    androidx.databinding.ObservableField<TmgiCaseType> getSelectedCaseType();

    void pickStartDate();

    void pickEndDate();

    /**
     * Overloads addAttachment(EAdminAttachment) by arity; this form takes no attachment argument.
     */
    void addAttachment();

    void addSecondAttachment();

    /**
     * Takes the case type by name, as a String rather than a TmgiCaseType.
     */
    void onCaseTypeSelected(String caseTypeName);
}
