/*
 * Carries a child-related form as one immutable value: a date range kept as strings, the child's
 * names, education id and class, two case types, an optional reason, and lists of mandatory and
 * optional documents.
 */
package app.cases3

import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType

data class TmgiFormPost(
    val startDate: String,
    val endDate: String,
    val childFirstName: String,
    val childLastName: String,
    val childEducationId: String,
    val studentClass: String,
    val caseType: CaseType,
    val tmgiCaseType: TmgiCaseType,
    val reason: String?,
    val mandatoryDocuments: List<ApplicationMandatoryDocument>,
    val optionalDocuments: List<OtherThingsToDoAttachment>,
)
