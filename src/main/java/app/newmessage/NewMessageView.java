/*
 * Contract for the new-message screen's state holder. It exposes addressees and attachments as
 * observable LiveData lists, holds the subject and message text, and reports whether sending and
 * adding attachments are allowed. It also offers saving, attachment picking and a send-success
 * hook, and as a lifecycle observer it can react to the owning screen's lifecycle.
 */
package app.newmessage;

import androidx.lifecycle.MutableLiveData;

import app.ui.actions.ScreenView;

import hu.obroria.ellenorzo.data.model.Addressee;
import hu.obroria.ellenorzo.data.model.EAdminAttachment;

import java.util.List;

import ui.listeners.AttachmentActions;

public interface NewMessageView extends ScreenView, AttachmentActions, androidx.lifecycle.DefaultLifecycleObserver {
    void addAddressee(Addressee addressee);

    void addAttachment(EAdminAttachment attachment);

    boolean canAddAttachment();

    String getMessageText();

    void setMessageText(String text);

    MutableLiveData<List<Addressee>> getAddressees();

    MutableLiveData<List<EAdminAttachment>> getAttachments();

    void removeAddressee(Addressee addressee);

    void removeAttachment(EAdminAttachment attachment);

    void save();

    void setAdapter(NewMessageParameters parameters);

    public CharSequence getSubject();

    boolean isSendEnabled();

    void openAttachmentPicker();

    public void setSubject(CharSequence newSubject);

    void onSendSuccess();
}
