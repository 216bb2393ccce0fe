package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.toModels
import com.google.gson.annotations.SerializedName
import dates.DateFormatter

/**
 * Unlike id, groupId arrives as a string and is passed through unchanged.
 */
data class ElriRaDto(
    @SerializedName("id") val id: Long,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("cim") val title: String,
    @SerializedName("szoveg") val text: String,
    @SerializedName("beadasiHatarido") val deadlineAsString: String?,
    @SerializedName("rogzitesIdopontja") val creationTimeAsString: String?,
    @SerializedName("alfeladatok") val subTaskList: List<LanguageSubTaskDto>

) : ProfileSpecificDto<ElriRa> {
    /**
     * The cast is unchecked and holds only when TModel is ElriRa. Subtasks are mapped with
     * the same profileId, so the whole tree belongs to one profile. Null deadline or creation
     * strings stay null and are not parsed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel =
        ElriRa(
            title = title,
            text = text,
            deadline = deadlineAsString?.let(DateFormatter::parseDateTime),
            creationTime = creationTimeAsString?.let(DateFormatter::parseDateTime),
            subTaskList = subTaskList.toModels(profileId),
            id = id.toString(),
            profileId = profileId,
            groupId = groupId
        ) as TModel
}
