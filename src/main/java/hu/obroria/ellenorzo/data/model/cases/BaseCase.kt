/*
 * Holds one e-administration case of a profile, with its state, attachments, required documents
 * and decisions. It is an open class rather than a data class so that subclasses such as TmgiCase
 * can add fields. For that reason it has no generated equals or copy, and two cases with equal
 * fields are not equal under ==. The hand-written copy(profileId) is overridden by each subclass,
 * so a profile change keeps the subclass and its extra fields.
 */
package hu.obroria.ellenorzo.data.model.cases

import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import org.threeten.bp.Instant

/**
 * An e-administration case (an application filed by the guardian) with its state, documents and
 * decisions. Absence verification cases are TmgiCase.
 */
open class BaseCase(
    override val profileId: String,
    override val id: String,
    val sentDate: Instant,
    val lastModificationDate: Instant?,
    val state: State,
    val typeCode: String?,
    val typeName: String?,
    val documentNumber: String?,
    val studentFamilyName: String?,
    val studentFirstName: String?,
    val studentEducationId: String?,
    val administratorName: String?,
    val reason: String?,
    val filedDocumentId: String?,
    val attachmentList: List<EAdminAttachment>,
    val applicationMandatoryDocumentList: List<ApplicationMandatoryDocument>,
    val decisions: List<Decision>
) : ProfileSpecificModel<String> {

    /**
     * This case under the profile byId.
     */
    open fun copy(profileId: String): BaseCase = BaseCase(
        profileId, id, sentDate, lastModificationDate, state, typeCode, typeName, documentNumber, studentFamilyName,
        studentFirstName, studentEducationId, administratorName, reason, filedDocumentId, attachmentList,
        applicationMandatoryDocumentList, decisions
    )

    /**
     * Goes through the open copy, so a TmgiCase comes back as a TmgiCase and not as a plain
     * BaseCase.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel = copy(byId) as TModel
}
