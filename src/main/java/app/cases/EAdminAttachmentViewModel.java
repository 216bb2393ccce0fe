/*
 * Describes an attachment screen's view model, combining list state of EAdminAttachment items with
 * screen and attachment actions, display text for the attachment and errors, upload and empty
 * flags, and handlers for opening, downloading and rectification.
 */
package app.cases;

import app.ui.actions.ListStateView;
import app.ui.actions.ScreenView;

import app.cases3.CaseDetailParameters;

import hu.obroria.ellenorzo.data.model.EAdminAttachment;

import ui.listeners.AttachmentActions;

public interface EAdminAttachmentViewModel extends ListStateView<EAdminAttachment>, ScreenView,
  AttachmentActions {

  String getSubtitle();

  String getDateLabel();

  String getAttachmentSize();

  String getErrorMessage();

  String getDownloadUrl();

  String getMimeType();

  String getAttachmentType();

  boolean isUploading();

  boolean isEmpty();

  void openAttachment(EAdminAttachment attachment);

  void setUploadCallback(CaseDetailParameters parameters);

  String getTitle();

  String getAttachmentName();

  String getFileExtension();

  void clearSelection();

  void onRectificationClicked();

  void onDownloadClicked();
}
