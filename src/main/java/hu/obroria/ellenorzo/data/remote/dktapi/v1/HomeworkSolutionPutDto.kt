package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body carrying only the solution text; the text is never null.
 */
data class HomeworkSolutionPutDto(@b_2("szoveg") val text: String)
