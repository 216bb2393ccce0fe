package hu.obroria.ellenorzo.data.remote.eadminapi.v1

/**
 * A new absence justification request of a guardian, with its mandatory and optional documents.
 */
data class TmgiCasePostDto(
    val childFirstName: String,
    val childLastName: String,
    val childEducationId: String,
    val studentClass: String,
    val caseType: TypeDto,
    val tmgiCaseType: TypeDto,
    val groupName: String,
    val startDate: String,
    val endDate: String,
    val reason: String,
    val mandatoryDocuments: List<ApplicationMandatoryDocumentDto>,
    val optionalDocuments: List<OtherThingsToDoAttachmentsDto>
)
