package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.PostState
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property has a default, so a payload missing any of these keys still produces an instance
 * with 0 or empty strings.
 */
data class PostStateDto(
    @b_2("azonosito")
    val id: Int = 0,
    @b_2("kod")
    val code: String = "",
    @b_2("rovidNev")
    val shortName: String = "",
    @b_2("nev")
    val name: String = "",
    @b_2("leiras")
    val description: String = "",
) : ProfileSpecificDto<PostState> {
    /**
     * The cast is unchecked; a caller asking for any model type other than PostState fails at
     * runtime with ClassCastException.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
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
