package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import com.google.gson.annotations.SerializedName

/**
 * A coded value with its display text, e.g. a lesson state or type.
 */
data class ValueDescriptor(
    @SerializedName("Uid")
    val uid: String?,
    @SerializedName("Nev")
    val name: String,
    @SerializedName("Leiras")
    val description: String
)
