/*
 * Extends BaseCase with the justification type and the requested absence period. The constructor
 * passes the shared fields to BaseCase in BaseCase's own order. That order differs from this
 * constructor's, where the three extra fields sit between attachmentList and
 * applicationMandatoryDocumentList. It adds no equals, so it compares by identity like BaseCase.
 */
package hu.obroria.ellenorzo.data.model.cases

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import org.threeten.bp.Instant

/**
 * A guardian's verification of the student's absence, with the requested period.
 */
class TmgiCase(
    profileId: String,
    id: String,
    sentDate: Instant,
    lastModificationDate: Instant?,
    state: State,
    typeCode: String?,
    typeName: String?,
    documentNumber: String?,
    studentFamilyName: String?,
    studentFirstName: String?,
    studentEducationId: String?,
    administratorName: String?,
    reason: String?,
    filedDocumentId: String?,
    attachmentList: List<EAdminAttachment>,
    val justificationType: String?,
    val requestedAbsenceStart: Instant?,
    val requestedAbsenceEnd: Instant?,
    applicationMandatoryDocumentList: List<ApplicationMandatoryDocument>,
    decisions: List<Decision>
) : BaseCase(
    profileId, id, sentDate, lastModificationDate, state, typeCode, typeName, documentNumber, studentFamilyName,
    studentFirstName, studentEducationId, administratorName, reason, filedDocumentId, attachmentList,
    applicationMandatoryDocumentList, decisions
) {
    /**
     * This override makes copyWithProfile keep the three absence fields; without it, a profile
     * change would return a plain BaseCase.
     */
    override fun copy(profileId: String): BaseCase = TmgiCase(
        profileId, id, sentDate, lastModificationDate, state, typeCode, typeName, documentNumber, studentFamilyName,
        studentFirstName, studentEducationId, administratorName, reason, filedDocumentId, attachmentList,
        justificationType, requestedAbsenceStart, requestedAbsenceEnd, applicationMandatoryDocumentList, decisions
    )
}
