package app.attachment

import app.quamevo.ProfileActionLambda
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl

class CaseAttachmentLoader(val viewModel: CaseDetailsViewModelImpl, val attachment: EAdminAttachment) : () -> Any? {
  /**
   * Resolves the current profile before loading, so the attachment is handled for whichever
   * profile is active.
   */
  override fun invoke(): Any? = viewModel.caseRepository.currentProfile().l(ProfileActionLambda(viewModel, attachment, 10))
}
