/*
 * Holds an application document type read by Gson and converts it into an ApplicationDocumentType
 * tied to one profile. Unlike the plain Dto types, conversion takes a profile id, which is stored
 * as the model's last constructor argument.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class ApplicationDocumentTypeDto(
    @SerializedName("azonosito")
    val id: Int?,
    @SerializedName("kod")
    val code: String?,
    @SerializedName("rovidNev")
    val shortName: String?,
    @SerializedName("nev")
    val name: String? = null,
    @SerializedName("leiras")
    val description: String? = null,
    @SerializedName("dokumentumSablonNev")
    val documentTemplateName: String? = null,
    @SerializedName("dokumentumSablonUtvonal")
    val documentTemplatePath: String? = null,
) : ProfileSpecificDto<ApplicationDocumentType> {
    /**
     * Nullable fields are passed through as they are, including a null id or code, and profileId
     * is appended last.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel = ApplicationDocumentType(
        this.id,
        this.code,
        this.shortName,
        this.name,
        this.description,
        this.documentTemplateName,
        this.documentTemplatePath,
        profileId
    ) as TModel
}
