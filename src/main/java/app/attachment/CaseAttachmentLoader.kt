/*
 * When invoked, takes only the next profile emission from the view model and maps it through
 * ProfileActionLambda kind 10 with this attachment, returning that stream untyped.
 */
package app.attachment

import app.quamevo.ProfileActionLambda
import io.reactivex.Single
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl

class CaseAttachmentLoader(val viewModel: CaseDetailsViewModelImpl, val attachment: EAdminAttachment) : () -> Any? {
  override fun invoke(): Any? = viewModel.profileChanges.take(1).flatMapSingle(ProfileActionLambda(viewModel, attachment, 10) as Function<Any, Single<Any>>)
}
