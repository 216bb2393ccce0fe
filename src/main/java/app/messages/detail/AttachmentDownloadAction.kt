/*
 * Defers the attachment's action chain until it is invoked, then maps the active profile to an
 * Observable of Uri through ProfileActionFunction.
 */
package app.messages.detail

import android.net.Uri
import app.accesscontrol.ProfileActionFunction
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl

/**
 * Deferred start of the action chain for an attachment.
 */
class AttachmentDownloadAction(private val viewModel: MessageDetailViewModelImpl, private val attachment: EAdminAttachment): () -> Any? {
  /**
   * The active profile is read again on each call.
   */
  override fun invoke() =
      viewModel.profileRepository.activeProfile
          .flatMapObservable { profile -> ProfileActionFunction(viewModel, attachment, 13).apply(profile) as Observable<Uri> }
}
