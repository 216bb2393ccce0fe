package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.State
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as b_2

data class StateDto(
    @b_2("azonosito")
    val id: Int,
    @b_2("kod")
    val code: String,
    @b_2("rovidNev")
    val shortName: String,
    @b_2("nev")
    val name: String,
    @b_2("leiras")
    val description: String,
) : ProfileSpecificDto<State> {
    /**
     * The raw code string is turned into a StateType here; the unchecked cast fails at runtime
     * unless TModel is State.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        return State(
            profileId,
            id,
            State.StateType.parse(code),
            shortName,
            name,
            description,
        ) as TModel
    }
}
