/*
 * Holds a required application document with its uploaded file and its document kind, bound to a
 * profile. copyWithProfile rebinds it to another profile. toEAdminMandatoryDocument maps it, with
 * its nested File and ApplicationDocumentType, into the remote DTOs.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import kotlinx.parcelize.Parcelize

/**
 * A document an application must have, with its uploaded file.
 */
@Parcelize
data class ApplicationMandatoryDocument(
    override val id: Int?,
    val fileName: String?,
    val registrationNumber: String?,
    val file: File?,
    val applicationDocumentType: ApplicationDocumentType?,
    override val profileId: String
) : Parcelable, ProfileSpecificModel<Int?> {

    /**
     * Only this object's profileId changes; the nested file and document type keep their own
     * profile ids.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Int?>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * The document as the e-administration API takes it in a new request.
     */
    fun toEAdminMandatoryDocument() = hu.obroria.ellenorzo.data.remote.eadminapi.v1.ApplicationMandatoryDocumentDto(
        id, fileName, registrationNumber,
        file?.let { hu.obroria.ellenorzo.data.remote.eadminapi.v1.FileDto(it.fileId, it.temporaryFileId) },
        applicationDocumentType?.let {
            // Passes every field of the type except profileId, which the DTO does not take. A null
            // file or a null type stays null in the DTO.
            hu.obroria.ellenorzo.data.remote.eadminapi.v1.ApplicationDocumentTypeDto(
                it.id, it.code, it.shortName, it.name, it.description, it.documentTemplateName, it.documentTemplatePath
            )
        }
    )
}
