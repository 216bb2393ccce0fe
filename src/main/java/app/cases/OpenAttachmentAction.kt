package app.cases

import android.net.Uri
import androidx.fragment.app.o
import cf.v_2
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl

class OpenAttachmentAction(
    private val viewModel: DecisionDetailViewModelImpl,
    private val uri: Uri
) : (Any?) -> Unit {
    /**
     * host must be the fragment type o, otherwise the cast throws.
     */
    override fun invoke(host: Any?) {
        viewModel.fragmentRouter.open(host as o, v_2.h(uri))
    }
}
