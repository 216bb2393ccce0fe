package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.File
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as b_2

data class ApplicationMandatoryDocumentDto(
    @b_2("azonosito")
    val id: Int?,
    @b_2("fajlNev")
    val fileName: String?,
    @b_2("iktatoszam")
    val registrationNumber: String?,
    @b_2("fajl")
    val file: FileDto? = null,
    @b_2("tipus")
    val applicationDocumentType: ApplicationDocumentTypeDto? = null

) : ProfileSpecificDto<ApplicationMandatoryDocument> {
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        // The nested file and document type are converted with the same profileId, so the children
        // share the parent's profile. A missing nested DTO stays null, and the result is cast
        // unchecked to TModel.
        return ApplicationMandatoryDocument(this.id, this.fileName, this.registrationNumber,
            this.file?.toModel<File>(profileId), this.applicationDocumentType?.toModel<ApplicationDocumentType>(profileId), profileId
        ) as TModel
    }

}
