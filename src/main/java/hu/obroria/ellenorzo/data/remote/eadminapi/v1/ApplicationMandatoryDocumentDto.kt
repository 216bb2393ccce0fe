/*
 * Holds a mandatory application document read by Gson, together with its optional nested file and
 * document type, and converts the whole tree into an ApplicationMandatoryDocument for one profile.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.File
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class ApplicationMandatoryDocumentDto(
    @SerializedName("azonosito")
    val id: Int?,
    @SerializedName("fajlNev")
    val fileName: String?,
    @SerializedName("iktatoszam")
    val registrationNumber: String?,
    @SerializedName("fajl")
    val file: FileDto? = null,
    @SerializedName("tipus")
    val applicationDocumentType: ApplicationDocumentTypeDto? = null

) : ProfileSpecificDto<ApplicationMandatoryDocument> {
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        // Nested DTOs are converted with the same profileId, so the child models share the
        // parent's profile, and an absent file or type stays null instead of being converted.
        return ApplicationMandatoryDocument(this.id, this.fileName, this.registrationNumber,
            this.file?.toModel<File>(profileId), this.applicationDocumentType?.toModel<ApplicationDocumentType>(profileId), profileId
        ) as TModel
    }

}
