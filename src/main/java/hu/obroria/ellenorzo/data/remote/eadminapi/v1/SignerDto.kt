package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.Signer
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only title is non-null among the text fields, so it must always be present when constructing.
 */
data class SignerDto(
    @b_2("kretaAzonosito")
    val id: Int,
    @b_2("isAlairo")
    val isSigner: Boolean?,
    @b_2("oktatasiAzonosito")
    val educationId: String?,
    @b_2("nev")
    val name: String?,
    @b_2("titulus")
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
