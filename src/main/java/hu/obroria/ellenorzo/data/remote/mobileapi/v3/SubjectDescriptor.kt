package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import com.google.gson.annotations.SerializedName

/**
 * A subject with the category it belongs to.
 */
data class SubjectDescriptor(
    @SerializedName("Uid")
    val uid: String,
    @SerializedName("Nev")
    val name: String,
    @SerializedName("Kategoria")
    val subjectCategory: ValueDescriptor
)
