/*
 * Maps a server record of a post's status, read by Gson through its Hungarian JSON keys, onto the
 * PostState model tied to one profile. Every property has a default, so the class can also be
 * built with no arguments.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.PostState
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class PostStateDto(
    @SerializedName("azonosito")
    val id: Int = 0,
    @SerializedName("kod")
    val code: String = "",
    @SerializedName("rovidNev")
    val shortName: String = "",
    @SerializedName("nev")
    val name: String = "",
    @SerializedName("leiras")
    val description: String = "",
) : ProfileSpecificDto<PostState> {
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        // The cast is unchecked, so a caller that asks for any TModel other than PostState fails
        // only where it uses the result.
        return PostState(
            profileId,
            id,
            code,
            shortName,
            name,
            description,
        ) as TModel
    }
}
