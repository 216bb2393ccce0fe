/*
 * Action that starts from the view model's profile changes and turns them into an Observable
 * through RepositoryFunction, built with this attachment and name.
 */
package app.cases

import app.cases2.RepositoryFunction
import io.reactivex.Observable
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl

class DownloadAttachmentAction(
    private val viewModel: DecisionDetailViewModelImpl,
    private val attachment: EAdminAttachment,
    private val name: String
) : () -> Any?{
    override fun invoke(): Any? {
        // Taking only the first profile emitted means later profile changes do not run
        // RepositoryFunction again; the cast to Function is unchecked.
        return viewModel.profileChanges.take(1).flatMap(RepositoryFunction(viewModel,
            attachment, name, 3, null) as Function<Any, Observable<Any>>
        )
    }
}
