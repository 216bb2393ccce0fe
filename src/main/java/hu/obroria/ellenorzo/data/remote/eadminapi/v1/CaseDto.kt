/*
 * Holds a case as received and turns its date texts into Instants on demand. sentDate is required,
 * while the other three dates may be absent.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import org.threeten.bp.Instant

/**
 * A request filed in the e-administration with its state, documents and decisions. The absence
 * range and justification type are set for absence justification requests only. Times are ISO
 * instant texts, parsed on read.
 */
data class CaseDto(
    val id: Int,
    val sentDateAsString: String,
    val lastModificationDateAsString: String?,
    val state: StateDto,
    val type: TypeDto,
    val documentNumber: String?,
    val studentFamilyName: String?,
    val studentFirstName: String?,
    val studentEducationId: String?,
    val administrator: AdministratorDto?,
    val reason: String?,
    val filedApplication: FiledApplicationDto?,
    val attachments: List<AttachmentDto>?,
    val applicationMandatoryDocument: List<ApplicationMandatoryDocumentDto>?,
    val decisions: List<DecisionDto>?,
    val justificationType: TypeDto?,
    val requestedAbsenceStartAsString: String?,
    val requestedAbsenceEndAsString: String?
) {
    /**
     * Parsed on every read and never cached. A malformed text throws DateTimeParseException here,
     * not when the JSON is read.
     */
    val sentDate: Instant
        get() = Instant.parse(sentDateAsString)

    /**
     * A null text gives null. The two absence bounds below behave the same way.
     */
    val lastModificationDate: Instant?
        get() = lastModificationDateAsString?.let { Instant.parse(it) }

    val requestedAbsenceStart: Instant?
        get() = requestedAbsenceStartAsString?.let { Instant.parse(it) }

    val requestedAbsenceEnd: Instant?
        get() = requestedAbsenceEndAsString?.let { Instant.parse(it) }
}
