/*
 * Maps a Gson-read teaching-material record of a classwork into the ClassworkTeachingMaterial
 * model for one profile.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ClassworkTeachingMaterial
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class ClassworkTeachingMaterialDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("feladatId")
    val classworkId: Long,
    @SerializedName("cim")
    val title: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("forrasTipusId")
    val materialTypeId: Int,
) : ProfileSpecificDto<ClassworkTeachingMaterial> {
    /**
     * Ids become strings, and the numeric materialTypeId is turned into a TeachingMaterialType
     * through its parse function. The result is cast unchecked to the caller's TModel.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = ClassworkTeachingMaterial(
        id = id.toString(),
        profileId = profileId,
        classworkId = classworkId.toString(),
        title = title,
        link = link,
        type = ClassworkTeachingMaterial.TeachingMaterialType.parse(materialTypeId),
    ) as TModel
}
