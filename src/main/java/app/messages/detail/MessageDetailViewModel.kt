/*
 * The binding contract for the message detail screen: text and visibility getters, the attachments
 * as LiveData, and handlers for reply, forward, delete and single attachments. As a
 * DefaultLifecycleObserver, it can be registered on the screen's lifecycle.
 */
package app.messages.detail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import app.ui.actions.ScreenView
import detail.CaseState
import hu.obroria.ellenorzo.data.model.EAdminAttachment

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface MessageDetailViewModel : ScreenView, DefaultLifecycleObserver {
    /** The message's subject. */
    val titleText: String
    /** Sender name and title. */
    val teacherText: String
    /** When the message was sent. */
    val timeText: String
    /** The addressees' names. */
    val description: String
    /** The message type's name. */
    val modeText: String
    /** The message body (HTML). */
    val message: String
    /**
     * The loading indicator's flag.
     */
    val progressVisible: Boolean
    val attachmentsVisible: Boolean
    /** Reply is offered for incoming messages, forward for incoming and sent ones. */
    val replyVisible: Boolean
    val forwardVisible: Boolean
    /**
     * Delivered as LiveData, so the attachment list can observe updates. attachmentsVisible
     * decides separately whether the list is shown.
     */
    val attachments: LiveData<List<EAdminAttachment>>

    /** Set once from the intent; starts loading the message. */
    var parameters: CaseState?

    fun onReplyClicked()
    fun onForwardClicked()
    fun onDeleteClicked()
    fun onAttachmentClicked(attachment: EAdminAttachment)
}
