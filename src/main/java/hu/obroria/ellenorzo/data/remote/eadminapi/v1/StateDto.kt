/*
 * Reads a case status from JSON and turns it into the profile-scoped State model. Its raw code
 * string becomes a State.StateType on the way in. The extension in StateDtoKt turns the type back
 * into a code string on the way out.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.State
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

data class StateDto(
    @SerializedName("azonosito")
    val id: Int,
    @SerializedName("kod")
    val code: String,
    @SerializedName("rovidNev")
    val shortName: String,
    @SerializedName("nev")
    val name: String,
    @SerializedName("leiras")
    val description: String,
) : ProfileSpecificDto<State> {
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel {
        // Both conversions keep the same code only when State.StateType.parse and stateCode agree
        // for that value; the cast to TModel is unchecked, as in the other profile DTOs.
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
