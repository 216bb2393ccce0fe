/*
 * Declares what the case details layout binds to on top of AttachmentDetailView: the student's
 * rows, the printable's name, its download flag and click handler, and the writable case id.
 */
package hu.obroria.ellenorzo.ui.cases.detail

import app.attachment.AttachmentDetailView

/**
 * The view model as case_details_activity's binding reads it, on top of [AttachmentDetailView]:
 * the student's rows, the printable filed application and the case the screen shows.
 */
interface CaseDetailsViewModel : AttachmentDetailView {
    /**
     * Nullable here; the implementation gives an empty text until a case is shown.
     */
    val studentName: String?
    val studentEducationId: String?

    /**
     * File name of the printable filed application; null when the case has none.
     */
    val printableFileName: String?
    val isPrintableDownloaded: Boolean

    /**
     * Id of the case the screen shows; setting it loads the case.
     */
    var caseId: String?

    fun onPrintableClicked()
}
