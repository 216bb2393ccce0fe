/*
 * Adds to the bound new-message view model what the activity drives. Parameters are handed in with
 * initParameters, addressee and attachment lists are observed as LiveData, and attachments are
 * added, picked or removed. Sending and a busy check are also here. Navigation arrives as LiveData
 * of commands that the activity applies to itself as a FragmentActivity.
 */
package app.newmessage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.EAdminAttachment

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * The members below are what NewMessageActivity calls.
 */
interface NewMessageModel : NewMessageViewModel {
    fun initParameters(parameters: NewMessageParameters?)
    fun addressees(): LiveData<List<Addressee>>
    fun attachments(): LiveData<List<EAdminAttachment>>
    fun addAddressee(addressee: Addressee)
    fun onSelect(attachment: EAdminAttachment)
    fun removeAttachment(attachment: EAdminAttachment)
    fun isBusy(): Boolean
    fun addAttachment()
    fun sendMessageToQuameVo()
    fun navigationCommands(): LiveData<(FragmentActivity) -> Unit>
}
