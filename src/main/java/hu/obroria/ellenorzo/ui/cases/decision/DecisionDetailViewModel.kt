/*
 * Declares what the decision screen reads and calls. In DecisionDetailViewModelImpl, every value
 * is derived from the decision held in the screen's parameters, and the list is the decision's
 * attachments plus the rectification uploads.
 */
package hu.obroria.ellenorzo.ui.cases.decision

import app.cases.EAdminAttachmentViewModel
import app.ui.viewmodel.AuthenticatedListViewModel
import hu.obroria.ellenorzo.data.model.EAdminAttachment

/**
 * The view model as DecisionDetailActivity and case_decision_detail_activity's binding read it, on
 * top of [EAdminAttachmentViewModel]: the decision's rows, the printable decision document, and the
 * rectification (attachments added to the case, then sent with the OK button).
 */
interface DecisionDetailViewModel : EAdminAttachmentViewModel, AuthenticatedListViewModel<EAdminAttachment> {
    /**
     * This is the formatted decision date, null until the decision is known.
     */
    val decisionDateText: String?
    val adjudication: String?
    val justification: String?
    val signerName: String?
    val judgementText: String?
    val provenAbsenceText: String?

    /**
     * File name of the printable decision document; null when the decision has none.
     */
    val printableFileName: String?
    val isPrintableDownloaded: Boolean

    /**
     * True while the decision asks for a rectification: attachments can be added and sent.
     */
    val isRectificationVisible: Boolean

    /**
     * Only attachments added for the rectification can be removed.
     */
    val canDeleteAttachments: Boolean

    /**
     * In the implementation, this is true while a rectification is open and no upload is running.
     */
    fun isActionVisible(): Boolean

    fun onSelect(attachment: EAdminAttachment)

    /**
     * Only rows added as rectification uploads are removed; other attachments stay.
     */
    fun onDelete(attachment: EAdminAttachment)
}
