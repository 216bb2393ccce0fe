package ui.listeners;

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState;

/**
 * Read-only view of one attachment row as shown by the attachment list.
 */
public interface AttachmentItem {

    String getUid();

    String getName();

    AttachmentDownloadState getDownloadState();

    boolean getDeletable();
}
