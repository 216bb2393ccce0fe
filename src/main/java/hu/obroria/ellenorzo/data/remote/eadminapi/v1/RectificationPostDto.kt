/*
 * Gson shape of a case that holds its id, type code, type object, attachments and status, with no
 * conversion to a model.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import com.google.gson.annotations.SerializedName

data class RectificationPostDto(
    @SerializedName("azonosito")
    val caseId: String,
    @SerializedName("tipusKod")
    val caseTypeCode: String,
    @SerializedName("tipus")
    val caseType: TypeDto,
    @SerializedName("csatolmanyok")
    val optionalAttachments: List<OtherThingsToDoAttachmentsDto>,
    @SerializedName("statusz")
    val state: StateDto,
)
