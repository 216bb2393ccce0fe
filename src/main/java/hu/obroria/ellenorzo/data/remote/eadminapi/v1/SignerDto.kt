/*
 * Gson record of a signer, converted to the Signer model by passing every field across in the same
 * order. Only id and title are declared non-null here; isSigner, educationId and name may arrive
 * as null and are handed on unchanged.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.Signer
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName

data class SignerDto(
    @SerializedName("kretaAzonosito")
    val id: Int,
    @SerializedName("isAlairo")
    val isSigner: Boolean?,
    @SerializedName("oktatasiAzonosito")
    val educationId: String?,
    @SerializedName("nev")
    val name: String?,
    @SerializedName("titulus")
    val title: String,
) : Dto<Signer> {
    override fun toModel(): Signer {
        return Signer(
            id,
            isSigner,
            educationId,
            name,
            title,
        )
    }
}
