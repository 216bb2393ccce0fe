/*
 * Callback that receives a download state and writes a copy of the attachment carrying that state
 * back into the list LiveData. The copy goes at the index the attachment currently has in the
 * list; a null list counts as empty.
 */
package app.attachment

import androidx.lifecycle.MutableLiveData
import app.extras.setListItem
import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.getIndexOfElementFromList

class AttachmentStateUpdater(val attachmentsLiveData: MutableLiveData<List<EAdminAttachment>>, val attachment: EAdminAttachment) : (Any?) -> Unit {
  override fun invoke(state: Any?) {
    attachmentsLiveData.setListItem(
      attachment.copy(
        attachmentIsDownloaded = state as AttachmentDownloadState
      ),
      attachment.getIndexOfElementFromList(attachmentsLiveData.value.orEmpty())
    )
  }
}
