package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as b_2

data class ApplicationDocumentTypeDto(
    @b_2("azonosito")
    val id: Int?,
    @b_2("kod")
    val code: String?,
    @b_2("rovidNev")
    val shortName: String?,
    @b_2("nev")
    val name: String? = null,
    @b_2("leiras")
    val description: String? = null,
    @b_2("dokumentumSablonNev")
    val documentTemplateName: String? = null,
    @b_2("dokumentumSablonUtvonal")
    val documentTemplatePath: String? = null,
) : ProfileSpecificDto<ApplicationDocumentType> {
    /**
     * The cast to TModel is unchecked, so a caller asking for anything other than
     * ApplicationDocumentType fails at the use site. All nullable fields pass through as null and
     * profileId goes last.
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
