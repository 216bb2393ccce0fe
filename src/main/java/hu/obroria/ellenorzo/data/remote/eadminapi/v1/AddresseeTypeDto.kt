/*
 * Maps a JSON addressee type, read by Gson under Hungarian keys, to an AddresseeType with no null
 * fields.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName

data class AddresseeTypeDto(
    @SerializedName("azonosito")
    val id: Long?,
    @SerializedName("kod")
    val code: String?,
    @SerializedName("rovidNev")
    val shortName: String?,
    @SerializedName("nev")
    val name: String?,
    @SerializedName("leiras")
    val description: String?
) : Dto<AddresseeType> {
    override fun toModel(): AddresseeType {
        // Replaces two exact server strings with other text, turns null into an empty string and
        // passes anything else through.
        fun String?.fixValues() = when (this) {
            "Gondviselok" -> "Gondvisel\u0151k"
            "Igazgat\u00f3s\u00e1g" -> "Vezet\u0151s\u00e9g"
            null -> ""
            else -> this
        }

        // A missing id becomes -1L.
        return AddresseeType(
            id ?: -1L,
            code ?: "",
            shortName.fixValues(),
            name.fixValues(),
            description.fixValues()
        )
    }
}
