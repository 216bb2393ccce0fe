/*
 * Contract for the message list's view model: it extends the authenticated message list with
 * opening details, marking as read, archiving, refreshing and scrolling, plus observable flags the
 * layout binds to.
 */
package app.message;

import hu.obroria.ellenorzo.data.model.Message;

import app.ui.viewmodel.AuthenticatedListViewModel;

public interface MessageView extends AuthenticatedListViewModel<Message> {

    void showMessageDetail(Message message);

    androidx.databinding.ObservableBoolean getDeleteButtonState();

    androidx.databinding.ObservableBoolean getReadButtonState();

    int getSelectedPosition();

    void markAsRead(Message message);

    void archiveMessage(Message message);

    androidx.databinding.ObservableBoolean getSenderState();

    androidx.databinding.ObservableBoolean getAttachmentState();

    void refreshList();

    void scrollToPosition(int selectedPosition);
}
