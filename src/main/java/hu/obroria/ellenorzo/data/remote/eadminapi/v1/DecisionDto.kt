/*
 * Carries one decision of a case and maps it into a single stored Decision tied to a profile. Its
 * nested verdict, post state and documents are mapped along with it.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.Decision
import hu.obroria.ellenorzo.data.model.cases.Judgement
import hu.obroria.ellenorzo.data.model.cases.PostState
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.toModels
import org.threeten.bp.Instant

/**
 * A decision made in a case, with its verdict, signer and documents.
 */
data class DecisionDto(
    val id: Int,
    val requestedAbsenceStart: String?,
    val requestedAbsenceEnd: String?,
    val decisionDate: String?,
    val adjudication: String?,
    val justification: String?,
    val signerId: Int?,
    val needToBeSendDigitally: Boolean?,
    val judgement: JudgementDto?,
    val filedDocumentId: Int?,
    val postState: PostStateDto?,
    val attachments: List<AttachmentDto>?,
    val applicationMandatoryDocuments: List<ApplicationMandatoryDocumentDto>?
) : ProfileSpecificDto<Decision> {
    /**
     * Arguments go by position, so their order must match Decision's constructor. Each date text
     * is parsed only when present. The judgement and post state map with the same profileId. Null
     * attachment or document lists become empty lists through orEmpty, so these two arguments are
     * never null. filedDocumentId is passed on as text, so 42 becomes "42", and it stays null when
     * absent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Decision(
        profileId,
        id,
        requestedAbsenceStart?.let { Instant.parse(it) },
        requestedAbsenceEnd?.let { Instant.parse(it) },
        decisionDate?.let { Instant.parse(it) },
        adjudication,
        justification,
        signerId,
        needToBeSendDigitally,
        judgement?.toModel<Judgement>(profileId),
        filedDocumentId?.toString(),
        postState?.toModel<PostState>(profileId),
        attachments.orEmpty().toModels<EAdminAttachment>(profileId),
        applicationMandatoryDocuments.orEmpty().toModels<ApplicationMandatoryDocument>(profileId)
    ) as TModel
}
