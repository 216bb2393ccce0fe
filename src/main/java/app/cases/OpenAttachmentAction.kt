package app.cases

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import io.reactivex.Single
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl

class OpenAttachmentAction(
    private val viewModel: DecisionDetailViewModelImpl,
    private val uri: Uri
) : (Any?) -> Unit {
    /**
     * host must be the fragment type FragmentActivity, otherwise the cast throws.
     */
    override fun invoke(host: Any?) {
        viewModel.attachmentRepository.saveWithPermission(host as FragmentActivity, Single.just(uri))
    }
}
