package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import com.google.gson.annotations.SerializedName as b_2

/**
 * No defaults, so every key including the attachment list must be present when constructing this
 * object.
 */
data class RectificationPostDto(
    @b_2("azonosito")
    val caseId: String,
    @b_2("tipusKod")
    val caseTypeCode: String,
    @b_2("tipus")
    val caseType: TypeDto,
    @b_2("csatolmanyok")
    val optionalAttachments: List<OtherThingsToDoAttachmentsDto>,
    @b_2("statusz")
    val state: StateDto,
)
