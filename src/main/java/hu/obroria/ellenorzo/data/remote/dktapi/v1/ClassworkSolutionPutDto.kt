/*
 * Request body carrying only a classwork solution's text for Gson serialization.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName

data class ClassworkSolutionPutDto(
    @SerializedName("szoveg")
    val text: String,
)
