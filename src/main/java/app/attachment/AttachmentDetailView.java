/*
 * Contract for the view model of an attachment detail screen. It exposes the attachment lists as
 * LiveData and the text and flags the layout binds to. It also declares the actions for opening,
 * downloading, refreshing, retrying and submitting. Because it is a DefaultLifecycleObserver, it
 * can follow a lifecycle, and getSubViewModel supplies the header binder.
 */
package app.attachment;

import androidx.lifecycle.LiveData;

import app.ui.actions.ScreenView;
import hu.obroria.ellenorzo.data.model.EAdminAttachment;
import ui.listeners.AttachmentActions;

import java.util.List;

/**
 * Through ScreenView it also inherits dialog, binding and fragment-transaction duties.
 */
public interface AttachmentDetailView extends ScreenView, androidx.lifecycle.DefaultLifecycleObserver, AttachmentActions {

    LiveData<List<EAdminAttachment>> getAttachments();

    LiveData<List<EAdminAttachment>> getPendingAttachments();

    void openAttachment(EAdminAttachment attachment);

    void downloadAttachment(EAdminAttachment attachment);

    void showMessage(String message);

    void refresh();

    void onRetry();

    void onSubmit();

    boolean isRead();

    String getCategory();

    String getTypeName();

    String getState();

    String getDateText();

    String getTeacherName();

    String getCreatorName();

    String getSchoolName();

    String getDisplayDate();

    String getSubtitle();

    String getStatusText();

    String getHeaderText();

    String getDescription();

    boolean isVisible();

    boolean isLoading();

    boolean isExpanded();

    DetailHeaderBinder getSubViewModel();
}
